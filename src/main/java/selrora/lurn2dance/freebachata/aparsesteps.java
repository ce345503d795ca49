package selrora.lurn2dance.freebachata;

/**
 * Code module for parsing steps. The other modules only hold a field of this type; none of its
 * members is called, so it has none.
 */
public class aparsesteps {
}
