/*
 * Builds the step lists for a practice routine in one of seven dance styles, with one generator
 * per style. Every generator works the same way: it fixes main._sequence_number (random when
 * main._choreography is 8, otherwise copied from it), uses main._difficulty and that number to
 * pick a hard-coded token string into _stepsequence, then walks the string one character at a
 * time. Each recognised character appends move names to main._firststeps and main._rightsteplist
 * in matching pairs. The two lists therefore always grow by the same amount, and slot i of one
 * belongs with slot i of the other. The module only appends to those lists and never clears them.
 * Each generator returns an empty string, so its real output is what it leaves in the shared
 * lists.
 */
package selrora.lurn2dance.freebachata;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class ageneratesteps {
private static ageneratesteps mostCurrent = new ageneratesteps();
/**
 * Code modules have no instance to hand out, so getObject always throws instead of returning one.
 */
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");}
		/**
		 * Holds one character of _stepsequence at a time. Every loop iteration overwrites it, so
		 * after a generator returns it holds that sequence's last character, or its previous value
		 * if the sequence was empty.
		 */
		public static String _currenttoken = "";
		public static String _add_me = "";
		/**
		 * All generators share this string. The generators for Bachata, Cha, DF, East and Salsa do
		 * not reset it, so a difficulty outside 1–3 leaves the previously chosen sequence in place
		 * and that sequence is replayed. The ME and RU generators reset it to empty first, so for
		 * them that case adds nothing.
		 */
		public static String _stepsequence = "";
public Common __c = null;
public main _main = null;
public aparsesteps _aparsesteps = null;
public adatabasefunctions _adatabasefunctions = null;

    /**
     * Selects a Bachata sequence through two nested switches, first on difficulty and then on
     * sequence number, and expands it into lead and follow entries. The sequences shown are 24
     * characters long, for example the first one, and each character appends two names to each
     * list, so one call adds 48 entries per list.
     */
    public static String  _generatebachatasteps(anywheresoftware.b4a.BA ba) throws Exception{
// choreography 8 picks a random sequence, any other value selects that sequence
if (main._choreography == 8) {
// Common.Rnd excludes its upper bound, so this yields 1 to 7, which matches the seven inner cases
// exactly.
main._sequence_number = Common.Rnd(1, 8);
}
else {
// Any choreography value other than 1–7 matches no inner case, and _stepsequence then keeps its
// earlier content.
main._sequence_number = main._choreography;
}
;
// switchObjectToInt returns the position of the matching value in its argument list, so difficulty
// 1, 2 and 3 run case 0, 1 and 2. Any other value returns -1 and runs no case.
switch (BA.switchObjectToInt(main._difficulty,1,2,3)) {
case 0:
// Sequence number 1 maps to case 0 and so on up to 7 mapping to case 6; the same pattern is used
// in every generator below.
switch (BA.switchObjectToInt(main._sequence_number,1,2,3,4,5,6,7)) {
case 0:
_stepsequence = "000011110000111100021112";
break;
case 1:
_stepsequence = "111100001111000011120002";
break;
case 2:
_stepsequence = "000211120002111200021112";
break;
case 3:
_stepsequence = "111200021112000211120002";
break;
case 4:
_stepsequence = "000011110005111600051116";
break;
case 5:
_stepsequence = "111100001116000511160005";
break;
case 6:
_stepsequence = "000211120005111600051116";
break;
}
;
break;
case 1:
switch (BA.switchObjectToInt(main._sequence_number,1,2,3,4,5,6,7)) {
case 0:
_stepsequence = "002112002112002112002112";
break;
case 1:
_stepsequence = "112002112002112002112002";
break;
case 2:
_stepsequence = "005116005116005116005116";
break;
case 3:
_stepsequence = "116005116005116005116005";
break;
case 4:
_stepsequence = "005112002116002112005116";
break;
case 5:
_stepsequence = "116002112005112002116005";
break;
case 6:
_stepsequence = "005116002116005112005112";
break;
}
;
break;
case 2:
switch (BA.switchObjectToInt(main._sequence_number,1,2,3,4,5,6,7)) {
case 0:
_stepsequence = "021202120212021202120212";
break;
case 1:
_stepsequence = "051605160516051605160516";
break;
case 2:
_stepsequence = "160516051605160516051605";
break;
case 3:
_stepsequence = "051216051602160512051602";
break;
case 4:
_stepsequence = "160205160512051602160512";
break;
case 5:
_stepsequence = "021205160212051602120516";
break;
case 6:
_stepsequence = "120216051202160512021605";
break;
}
;
break;
}
;
// each character of the sequence adds a pair of lead and follow moves
{
int step = 1;
// With an empty sequence, limit is -1 and the loop body never runs, so nothing is appended.
int limit = _stepsequence.length()-1;
int index = 0;
// step is fixed at 1, so only the first half of the condition matters: index runs 0, 1, … up to
// length-1, reading left to right.
for (;(step > 0 && index <= limit) || (step < 0 && index >= limit) ;index = index + step) {
_currenttoken = _stepsequence.substring(index,index+1);
// The case number is the token's position in this list, not the digit itself. "0" runs case 0, "1"
// runs case 2, "2" case 4, "5" case 8 and "6" case 10. A character that is not listed gives -1 and
// appends nothing.
switch (BA.switchObjectToInt(_currenttoken,"0",")","1","!","2","@","3","4","5","%","6","^","7","8")) {
case 0:
// The adds alternate between the two lists, so they grow in lockstep. Token "0" puts W then E into
// _firststeps and the mirror, E then W, into _rightsteplist.
main._firststeps.Add("BAS2SRegularBasic4W");
main._rightsteplist.Add("BAS2SRegularBasic4E");
main._firststeps.Add("BAS2SRegularBasic4E");
main._rightsteplist.Add("BAS2SRegularBasic4W");
 break;
case 1:
// Differs from case 0 only in its first half, which uses the After variant; the second half is the
// same regular basic.
main._firststeps.Add("BAS2SAfterBasic4W");
main._rightsteplist.Add("BAS2SAfterBasic4E");
main._firststeps.Add("BAS2SRegularBasic4E");
main._rightsteplist.Add("BAS2SRegularBasic4W");
 break;
case 2:
main._firststeps.Add("BABAFRegularBasic4N");
main._rightsteplist.Add("BABAFRegularBasic4S");
main._firststeps.Add("BABAFRegularBasic4S");
main._rightsteplist.Add("BABAFRegularBasic4N");
 break;
case 3:
main._firststeps.Add("BABAFAfterBasic4N");
main._rightsteplist.Add("BABAFAfterBasic4S");
main._firststeps.Add("BABAFRegularBasic4S");
main._rightsteplist.Add("BABAFRegularBasic4N");
 break;
case 4:
// Token "2" splits a box step into two halves, with the lead half going to _firststeps and the
// matching follow half to _rightsteplist at the same index.
main._firststeps.Add("BABasicBoxRegular1stHalfLead");
main._rightsteplist.Add("BABasicBoxRegular1stHalfFollow");
main._firststeps.Add("BABasicBoxRegular2ndHalfLead");
main._rightsteplist.Add("BABasicBoxRegular2ndHalfFollow");
 break;
case 5:
main._firststeps.Add("BABasicBoxAfter1stHalfLead");
main._rightsteplist.Add("BABasicBoxAfter1stHalfFollow");
main._firststeps.Add("BABasicBoxRegular2ndHalfLead");
main._rightsteplist.Add("BABasicBoxRegular2ndHalfFollow");
 break;
case 6:
main._firststeps.Add("BAS2STiny4WRegularLead");
main._rightsteplist.Add("BAS2STiny4ERegularFollow");
main._firststeps.Add("BAS2STiny4EAfterLead");
main._rightsteplist.Add("BAS2STiny4WAfterFollow");
 break;
case 7:
main._firststeps.Add("BABAFTiny4NRegularLead");
main._rightsteplist.Add("BABAFTiny4SRegularFollow");
main._firststeps.Add("BABAFTiny4SAfterLead");
main._rightsteplist.Add("BABAFTiny4NAfterFollow");
 break;
case 8:
// Token "5": the second half name has no Regular or After qualifier and is shared with case 9.
main._firststeps.Add("BAS2STurn4Regular1stHalfLead");
main._rightsteplist.Add("BAS2STurn4Regular1stHalfFollow");
main._firststeps.Add("BAS2STurn42ndHalfLead");
main._rightsteplist.Add("BAS2STurn42ndHalfFollow");
 break;
case 9:
main._firststeps.Add("BAS2STurn4After1stHalfLead");
main._rightsteplist.Add("BAS2STurn4After1stHalfFollow");
main._firststeps.Add("BAS2STurn42ndHalfLead");
main._rightsteplist.Add("BAS2STurn42ndHalfFollow");
 break;
case 10:
main._firststeps.Add("BABAFTurn4Regular1stHalfLead");
main._rightsteplist.Add("BABAFTurn4Regular1stHalfFollow");
main._firststeps.Add("BABAFTurn42ndHalfLead");
main._rightsteplist.Add("BABAFTurn42ndHalfFollow");
 break;
case 11:
main._firststeps.Add("BABAFTurn4After1stHalfLead");
main._rightsteplist.Add("BABAFTurn4After1stHalfFollow");
main._firststeps.Add("BABAFTurn42ndHalfLead");
main._rightsteplist.Add("BABAFTurn42ndHalfFollow");
 break;
case 12:
main._firststeps.Add("BAS2STiny4WAfterLead");
main._rightsteplist.Add("BAS2STiny4EAfterFollow");
main._firststeps.Add("BAS2STiny4EAfterLead");
main._rightsteplist.Add("BAS2STiny4WAfterFollow");
 break;
case 13:
main._firststeps.Add("BABAFTiny4NAfterLead");
main._rightsteplist.Add("BABAFTiny4SAfterFollow");
main._firststeps.Add("BABAFTiny4SAfterLead");
main._rightsteplist.Add("BABAFTiny4NAfterFollow");
 break;
}
;
 }
};
// The empty return value carries nothing; callers read the lists instead.
return "";
}
/**
 * Cha version of the same selection and expansion. Here tokens "1" to "4" map directly to cases 0
 * to 3, and each appends two names per list. The first easy sequence is 48 characters, which gives
 * 96 entries per list. For example, "1112" yields three CHBasic pairs followed by the two CHIS
 * halves, which is 8 entries per list.
 */
public static String  _generatechasteps(anywheresoftware.b4a.BA ba) throws Exception{
if (main._choreography == 8) {
// Same random pick as in the Bachata generator: 1 to 7 inclusive.
main._sequence_number = Common.Rnd(1, 8);
}
else {
main._sequence_number = main._choreography;
}
;
// If difficulty is outside 1–3, _stepsequence is not reassigned, and the loop below re-expands
// whatever the last generator left there.
switch (BA.switchObjectToInt(main._difficulty,1,2,3)) {
case 0:
switch (BA.switchObjectToInt(main._sequence_number,1,2,3,4,5,6,7)) {
case 0:
_stepsequence = "111211121112111211131113111311131113111211141111";
break;
case 1:
_stepsequence = "111311131113111311121112111211121112111311141111";
break;
case 2:
_stepsequence = "111211131112111311121113111211131112111311141111";
break;
case 3:
_stepsequence = "111311121113111211131112111311121113111211141111";
break;
case 4:
_stepsequence = "111211131114111211131114111211131114111211131111";
break;
case 5:
_stepsequence = "111311121114111311131114111311121114111311121111";
break;
case 6:
_stepsequence = "111411131112111411131112111411131112111311141111";
break;
}
;
break;
case 1:
switch (BA.switchObjectToInt(main._sequence_number,1,2,3,4,5,6,7)) {
case 0:
_stepsequence = "112113112113112113114112113112113112113114114111";
break;
case 1:
_stepsequence = "113112113112113112114113112113112113112114114111";
break;
case 2:
_stepsequence = "114112113114112113114112113114112113114112113111";
break;
case 3:
_stepsequence = "114113112114113112114113112114113112114113112111";
break;
case 4:
_stepsequence = "113112114112113114112113114113112114112113114111";
break;
case 5:
_stepsequence = "114114113112114114113112114114113112114114112111";
break;
case 6:
_stepsequence = "114114112113114114113112114114112113114114113111";
break;
}
;
break;
case 2:
switch (BA.switchObjectToInt(main._sequence_number,1,2,3,4,5,6,7)) {
case 0:
_stepsequence = "121312131213141213121312131412131213121314121314";
break;
case 1:
_stepsequence = "131213121312141312131213121413121312131214131214";
break;
case 2:
_stepsequence = "141412121414131314141212141413131414121214141313";
break;
case 3:
_stepsequence = "141413131414121214141313141412121414131314141212";
break;
case 4:
_stepsequence = "122213331412221333141333122214133312221412131141";
break;
case 5:
_stepsequence = "133312221413331222141222133314122213331413121141";
break;
case 6:
_stepsequence = "141414121414141314141412141414131414141214141413";
break;
}
;
break;
}
;
{
int step = 1;
int limit = _stepsequence.length()-1;
int index = 0;
for (;(step > 0 && index <= limit) || (step < 0 && index >= limit) ;index = index + step) {
_currenttoken = _stepsequence.substring(index,index+1);
// Only "1" to "4" are recognised. Any other character would give -1 and be skipped without adding
// entries.
switch (BA.switchObjectToInt(_currenttoken,"1","2","3","4")) {
case 0:
main._firststeps.Add("CHBasicFwd");
// The follow list gets the mirrored basic, Back then Fwd, against the lead's Fwd then Back.
main._rightsteplist.Add("CHBasicBack");
main._firststeps.Add("CHBasicBack");
main._rightsteplist.Add("CHBasicFwd");
 break;
case 1:
main._firststeps.Add("CHIS1stHalfLead");
main._rightsteplist.Add("CHIS1stHalfFollow");
main._firststeps.Add("CHIS2ndHalfLead");
main._rightsteplist.Add("CHIS2ndHalfFollow");
 break;
case 2:
main._firststeps.Add("CHOS1stHalfLead");
main._rightsteplist.Add("CHOS1stHalfFollow");
main._firststeps.Add("CHOS2ndHalfLead");
main._rightsteplist.Add("CHOS2ndHalfFollow");
 break;
case 3:
main._firststeps.Add("CHAL1stHalfLead");
main._rightsteplist.Add("CHAL1stHalfFollow");
main._firststeps.Add("CHAL2ndHalfLead");
main._rightsteplist.Add("CHAL2ndHalfFollow");
 break;
}
;
 }
};
return "";
}
/**
 * DF version. Tokens "0" to "5" map directly to cases 0 to 5. Tokens "3" and "5" append four
 * quarters per list where the others append two halves, so list length depends on the token mix as
 * well as the string length. The sequences also differ in length: the first easy one has 47
 * characters. For example, "10020004" gives 8 tokens × 2 = 16 entries per list.
 */
public static String  _generatedfsteps(anywheresoftware.b4a.BA ba) throws Exception{
if (main._choreography == 8) {
// Rnd's upper bound is exclusive, so the random pick stays within the seven sequence cases.
main._sequence_number = Common.Rnd(1, 8);
}
else {
main._sequence_number = main._choreography;
}
;
// For difficulty outside 1–3, no sequence is chosen and the previous _stepsequence is reused.
switch (BA.switchObjectToInt(main._difficulty,1,2,3)) {
case 0:
switch (BA.switchObjectToInt(main._sequence_number,1,2,3,4,5,6,7)) {
case 0:
_stepsequence = "10020004100200041002000410020004100200041002004";
break;
case 1:
_stepsequence = "10041002000410020004100200041002000410020004102";
break;
case 2:
_stepsequence = "10020002000200020004100410041004100200041002004";
break;
case 3:
_stepsequence = "10041004100410041002000200020002000410020004102";
break;
case 4:
_stepsequence = "10041002000410020003000410020004100200030030";
break;
case 5:
_stepsequence = "10020004100200041003000200041002000410030030";
break;
case 6:
_stepsequence = "100300410020003004100200030003000200041030";
break;
}
;
break;
case 1:
switch (BA.switchObjectToInt(main._sequence_number,1,2,3,4,5,6,7)) {
case 0:
_stepsequence = "1203020302041203020302041203020302030410";
break;
case 1:
_stepsequence = "1302020302041302030202041302030202041300";
break;
case 2:
_stepsequence = "1414120204141303041412020414130304141202041";
break;
case 3:
_stepsequence = "1410414120204141303041412020414130414120300";
break;
case 4:
_stepsequence = "1222030412220304130222041333022204120300";
break;
case 5:
_stepsequence = "133022204133022204122203041222033041300";
break;
case 6:
_stepsequence = "14102041414130414141204141413304141412041410";
break;
}
;
break;
case 2:
switch (BA.switchObjectToInt(main._sequence_number,1,2,3,4,5,6,7)) {
case 0:
_stepsequence = "10204120412041204120412041204120412041204120410";
break;
case 1:
_stepsequence = "10412041204120412041204120412041204120412041200";
break;
case 2:
_stepsequence = "1020412041302041204130412041203041204120300";
break;
case 3:
_stepsequence = "1041204120304120412030204120413020412041300";
break;
case 4:
_stepsequence = "1041412020512020414130513020204141513051";
break;
case 5:
_stepsequence = "1020204141304141202051305141412020305130";
break;
case 6:
_stepsequence = "1041412020302020414130513020204141513051";
break;
}
;
break;
}
;
{
int step = 1;
int limit = _stepsequence.length()-1;
int index = 0;
for (;(step > 0 && index <= limit) || (step < 0 && index >= limit) ;index = index + step) {
_currenttoken = _stepsequence.substring(index,index+1);
// Tokens map straight to cases here: "0" is case 0 through "5" is case 5. Unlisted characters give
// -1 and add nothing.
switch (BA.switchObjectToInt(_currenttoken,"0","1","2","3","4","5")) {
case 0:
main._firststeps.Add("DFBasicRet1stHalfLead");
// Token "0" differs from "1" only in its first half, which uses the Ret variant; both share
// DFBasic2ndHalf as the closing half.
main._rightsteplist.Add("DFBasicRet1stHalfFollow");
main._firststeps.Add("DFBasic2ndHalfLead");
main._rightsteplist.Add("DFBasic2ndHalfFollow");
 break;
case 1:
main._firststeps.Add("DFBasic1stHalfLead");
main._rightsteplist.Add("DFBasic1stHalfFollow");
main._firststeps.Add("DFBasic2ndHalfLead");
main._rightsteplist.Add("DFBasic2ndHalfFollow");
 break;
case 2:
main._firststeps.Add("DFSpin1stHalfLead");
main._rightsteplist.Add("DFSpin1stHalfFollow");
main._firststeps.Add("DFSpin2ndHalfLead");
main._rightsteplist.Add("DFSpin2ndHalfFollow");
 break;
case 3:
// Four quarters are added per list, so one "3" advances each list by 4 entries instead of 2.
main._firststeps.Add("DFInOutQtr1Lead");
main._rightsteplist.Add("DFInOutQtr1Follow");
main._firststeps.Add("DFInOutQtr2Lead");
main._rightsteplist.Add("DFInOutQtr2Follow");
main._firststeps.Add("DFInOutQtr3Lead");
main._rightsteplist.Add("DFInOutQtr3Follow");
main._firststeps.Add("DFInOutQtr4Lead");
main._rightsteplist.Add("DFInOutQtr4Follow");
 break;
case 4:
main._firststeps.Add("DFHGSG1stHalfLead");
main._rightsteplist.Add("DFHGSG1stHalfFollow");
main._firststeps.Add("DFHGSG2ndHalfLead");
main._rightsteplist.Add("DFHGSG2ndHalfFollow");
 break;
case 5:
// Token "5" is also four quarters per list, kept in the same lead/follow alternation as every
// other case.
main._firststeps.Add("DFPretzelQtr1Lead");
main._rightsteplist.Add("DFPretzelQtr1Follow");
main._firststeps.Add("DFPretzelQtr2Lead");
main._rightsteplist.Add("DFPretzelQtr2Follow");
main._firststeps.Add("DFPretzelQtr3Lead");
main._rightsteplist.Add("DFPretzelQtr3Follow");
main._firststeps.Add("DFPretzelQtr4Lead");
main._rightsteplist.Add("DFPretzelQtr4Follow");
 break;
}
;
 }
};
return "";
}
/**
 * East version, with tokens "0" to "4" mapped directly. After a sequence is chosen, one "1" is
 * appended before expansion, so every expansion ends with a plain N/S basic pair on top of the
 * table's last character.
 */
public static String  _generateeaststeps(anywheresoftware.b4a.BA ba) throws Exception{
if (main._choreography == 8) {
// Picks 1 to 7 because Rnd excludes 8.
main._sequence_number = Common.Rnd(1, 8);
}
else {
main._sequence_number = main._choreography;
}
;
// An unmatched difficulty leaves the old _stepsequence, which then also receives the extra "1"
// below, so repeated calls in that state keep lengthening it.
switch (BA.switchObjectToInt(main._difficulty,1,2,3)) {
case 0:
switch (BA.switchObjectToInt(main._sequence_number,1,2,3,4,5,6,7)) {
case 0:
_stepsequence = "111211131112111311131112111311121112111311121113111";
break;
case 1:
_stepsequence = "111311121113111211121113111211131113111211131112111";
break;
case 2:
_stepsequence = "1112111311121113114111211131112111311411121113111";
break;
case 3:
_stepsequence = "1113111211131112114111311121113111211411131112111";
break;
case 4:
_stepsequence = "111211131110111211131110111211131110111211131110111";
break;
case 5:
_stepsequence = "111311121110111311121110111311121110111311121110111";
break;
case 6:
_stepsequence = "111411101112111311141110111211131114111011121113";
break;
}
;
break;
case 1:
switch (BA.switchObjectToInt(main._sequence_number,1,2,3,4,5,6,7)) {
case 0:
_stepsequence = "112113112113112113112113112113112113112113112113112";
break;
case 1:
_stepsequence = "113112113112113112113112113112113112113112113112113";
break;
case 2:
_stepsequence = "1121131411311214112113141131121411211314113112";
break;
case 3:
_stepsequence = "1131121411211314113112141121131411311214112113";
break;
case 4:
_stepsequence = "11211311014112113110141121131101411211310113112";
break;
case 5:
_stepsequence = "11311211014113112110141131121101411311210112113";
break;
case 6:
_stepsequence = "112113110113112110112113110113112110112113110113112";
break;
}
;
break;
case 2:
switch (BA.switchObjectToInt(main._sequence_number,1,2,3,4,5,6,7)) {
case 0:
_stepsequence = "121313121312121312131312131212131213131213121213111";
break;
case 1:
_stepsequence = "131212131213131213121213121313121312121312131213111";
break;
case 2:
_stepsequence = "12131312141312121314121313121413121213141213101";
break;
case 3:
_stepsequence = "13121213141213131214131212131412131312141312101";
break;
case 4:
_stepsequence = "121314131214121314131214101213141312141213101";
break;
case 5:
_stepsequence = "131214121314131214121314101312141213141312101";
break;
case 6:
_stepsequence = "1213141013121410131214121311213101412131014101";
break;
}
;
break;
}
;
// The extra token adds two entries per list. A 51-character table entry therefore expands 52
// tokens, which is 104 entries per list.
_stepsequence = _stepsequence+"1";
{
int step = 1;
int limit = _stepsequence.length()-1;
int index = 0;
for (;(step > 0 && index <= limit) || (step < 0 && index >= limit) ;index = index + step) {
_currenttoken = _stepsequence.substring(index,index+1);
// Tokens "0" to "4" map to cases 0 to 4 in order; other characters are skipped.
switch (BA.switchObjectToInt(_currenttoken,"0","1","2","3","4")) {
case 0:
main._firststeps.Add("EWrhbS");
main._rightsteplist.Add("EWlhbN");
main._firststeps.Add("EWlhbN");
main._rightsteplist.Add("EWrhbS");
 break;
case 1:
// "1" runs both halves in N-then-S order and "0" runs them in S-then-N order; the follow list
// always receives the opposite hand and direction.
main._firststeps.Add("EWrhbN");
main._rightsteplist.Add("EWlhbS");
main._firststeps.Add("EWlhbS");
main._rightsteplist.Add("EWrhbN");
 break;
case 2:
// Tokens "2" and "3" mix halves: "2" is N then N, "3" is S then S, for the right-hand lead
// followed by the left-hand lead.
main._firststeps.Add("EWrhbN");
main._rightsteplist.Add("EWlhbS");
main._firststeps.Add("EWlhbN");
main._rightsteplist.Add("EWrhbS");
 break;
case 3:
main._firststeps.Add("EWrhbS");
main._rightsteplist.Add("EWlhbN");
main._firststeps.Add("EWlhbS");
main._rightsteplist.Add("EWrhbN");
 break;
case 4:
// The turn spans four quarters per list, so one "4" adds 4 entries to each list.
main._firststeps.Add("EWTrnQtr1Lead");
main._rightsteplist.Add("EWTrnQtr1Follow");
main._firststeps.Add("EWTrnQtr2Lead");
main._rightsteplist.Add("EWTrnQtr2Follow");
main._firststeps.Add("EWTrnQtr3Lead");
main._rightsteplist.Add("EWTrnQtr3Follow");
main._firststeps.Add("EWTrnQtr4Lead");
main._rightsteplist.Add("EWTrnQtr4Follow");
 break;
}
;
 }
};
return "";
}
/**
 * ME version. Unlike the other styles, each token appends one name per list rather than two or
 * four. Characters map by list position: "0"→case 0, "1"→1, "2"→2, "+"→3, "3"→4, "*"→5, "4"→6,
 * "5"→7, "6"→8, "7"→9, "8"→10, "9"→11, "^"→12, ">"→13. As a trace, "114576" gives two MEInPlace4
 * pairs followed by leads for travel N, S, W and E.
 */
public static String  _generatemesteps(anywheresoftware.b4a.BA ba) throws Exception{
if (main._choreography == 8) {
// Rnd(1, 8) gives 1 to 7, one value for each sequence case.
main._sequence_number = Common.Rnd(1, 8);
}
else {
main._sequence_number = main._choreography;
}
;
// Clearing first means an unmatched difficulty or sequence number leaves the string empty, so the
// loop adds nothing instead of replaying an older sequence.
_stepsequence = "";
// Only this generator in the module assigns main._stepvalue. The other generators leave it at
// whatever it held before they ran.
main._stepvalue = 5.0;
switch (BA.switchObjectToInt(main._difficulty,1,2,3)) {
case 0:
switch (BA.switchObjectToInt(main._sequence_number,1,2,3,4,5,6,7)) {
case 0:
_stepsequence = "114576014576015476015476014576015476014576015476";
break;
case 1:
_stepsequence = "115476015476014576014576015476014576015476014576";
break;
case 2:
_stepsequence = "117685117685117685117685117685117685117685117685";
break;
case 3:
_stepsequence = "117694117694117694117694117694117694117694117694";
break;
case 4:
_stepsequence = "114576014576+35476015476014576+35476014576015476";
break;
case 5:
_stepsequence = "115476015476+34576014576015476+34576015476014576";
break;
case 6:
_stepsequence = "117685117685237685117685117685237685117685117685";
break;
}
;
break;
case 1:
switch (BA.switchObjectToInt(main._sequence_number,1,2,3,4,5,6,7)) {
case 0:
_stepsequence = "14417715516^015516^014417711774415516^0114756011";
break;
case 1:
_stepsequence = "15516^014417715516^0144177114756011774415516^011";
break;
case 2:
_stepsequence = "14756011774415516^01115516^014417715516^01441771";
break;
case 3:
_stepsequence = "147560174691469715687175681213174691469715687111";
break;
case 4:
_stepsequence = "146971568717568121317469146971568711475601746911";
break;
case 5:
_stepsequence = "121317469146971568711475601746911469715687175681";
break;
case 6:
_stepsequence = "156871469717568121317469146971568711475601746911";
break;
}
;
break;
case 2:
switch (BA.switchObjectToInt(main._sequence_number,1,2,3,4,5,6,7)) {
case 0:
_stepsequence = "16^84777755556^841147560121131177556^^^844477551";
break;
case 1:
_stepsequence = "177556^^^84447755115746012113116^84777755556^841";
break;
case 2:
_stepsequence = "16^95444477776^951174560121131144776^^^955544771";
break;
case 3:
_stepsequence = "144776^^^95554477117546012113116^95444477776^951";
break;
case 4:
_stepsequence = "1556^077774444556^0147560121131446^077775555446^";
break;
case 5:
_stepsequence = "1446^077775555446^0147560121131556^077774444556^";
break;
case 6:
_stepsequence = "1774455556^^^077441147560121131155776^^^84445577";
break;
}
;
break;
}
;
{
int step = 1;
int limit = _stepsequence.length()-1;
int index = 0;
for (;(step > 0 && index <= limit) || (step < 0 && index >= limit) ;index = index + step) {
_currenttoken = _stepsequence.substring(index,index+1);
// The digits "3" and "4" are not cases 3 and 4: "+" sits at position 3, so "3" runs case 4 and "4"
// runs case 6. Keep this list and the case bodies in step when adding tokens.
switch (BA.switchObjectToInt(_currenttoken,"0","1","2","+","3","*","4","5","6","7","8","9","^",">")) {
case 0:
main._firststeps.Add("MEInPlace4RetLead");
main._rightsteplist.Add("MEInPlace4RetFollow");
 break;
case 1:
main._firststeps.Add("MEInPlace4Lead");
main._rightsteplist.Add("MEInPlace4Follow");
 break;
case 2:
main._firststeps.Add("MEHalfTurn1stHalfLead");
main._rightsteplist.Add("MEHalfTurn1stHalfFollow");
 break;
case 3:
main._firststeps.Add("MEHalfTurnRet1stHalfLead");
main._rightsteplist.Add("MEHalfTurnRet1stHalfFollow");
 break;
case 4:
main._firststeps.Add("MEHalfTurn2ndHalfLead");
main._rightsteplist.Add("MEHalfTurn2ndHalfFollow");
 break;
case 5:
main._firststeps.Add("MEHalfTurnRet2ndHalfLead");
main._rightsteplist.Add("MEHalfTurnRet2ndHalfFollow");
 break;
case 6:
main._firststeps.Add("METravel4NLead");
// The follow's travel direction is opposite to the lead's: N pairs with S here, and E pairs with W
// in the cases below.
main._rightsteplist.Add("METravel4SFollow");
 break;
case 7:
main._firststeps.Add("METravel4SLead");
main._rightsteplist.Add("METravel4NFollow");
 break;
case 8:
main._firststeps.Add("METravel4ELead");
main._rightsteplist.Add("METravel4WFollow");
 break;
case 9:
main._firststeps.Add("METravel4WLead");
main._rightsteplist.Add("METravel4EFollow");
 break;
case 10:
main._firststeps.Add("METravel4ENLead");
main._rightsteplist.Add("METravel4WSFollow");
 break;
case 11:
main._firststeps.Add("METravel4ESLead");
main._rightsteplist.Add("METravel4WNFollow");
 break;
case 12:
// "^" selects the Ret travel east; it appears often in the difficulty 2 and 3 strings.
main._firststeps.Add("METravel4RetELead");
main._rightsteplist.Add("METravel4RetWFollow");
 break;
case 13:
main._firststeps.Add("MEUDTravel4ELead");
main._rightsteplist.Add("MEUDTravel4WFollow");
 break;
}
;
 }
};
return "";
}
/**
 * RU version, with tokens "0" to "4" mapped directly. Every RU sequence in the tables begins with
 * "0" and contains no other "0", so the RU1Fwd/RU1Back opening occurs exactly once, at the front.
 * Tokens "2", "3" and "4" append four quarters per list, and "0" and "1" append two names per
 * list.
 */
public static String  _generateru(anywheresoftware.b4a.BA ba) throws Exception{
// Resetting first means that an unmatched difficulty or sequence number produces no entries at
// all, rather than reusing a stale sequence.
_stepsequence = "";
if (main._choreography == 8) {
// Rnd excludes its upper bound, so the result is 1 to 7.
main._sequence_number = Common.Rnd(1, 8);
}
else {
main._sequence_number = main._choreography;
}
;
switch (BA.switchObjectToInt(main._difficulty,1,2,3)) {
case 0:
switch (BA.switchObjectToInt(main._sequence_number,1,2,3,4,5,6,7)) {
case 0:
_stepsequence = "0111211211211211311311311";
break;
case 1:
_stepsequence = "0111311311311311211211211";
break;
case 2:
_stepsequence = "0111211211311311211211311";
break;
case 3:
_stepsequence = "0111311311211211311311211";
break;
case 4:
_stepsequence = "0111211311211311211311211";
break;
case 5:
_stepsequence = "0111311211311211311211311";
break;
case 6:
_stepsequence = "0111211311211311211311411";
break;
}
;
break;
case 1:
switch (BA.switchObjectToInt(main._sequence_number,1,2,3,4,5,6,7)) {
case 0:
_stepsequence = "0121213131212131312131";
break;
case 1:
_stepsequence = "0131312121313121213121";
break;
case 2:
_stepsequence = "0121312131213121312131";
break;
case 3:
_stepsequence = "0131213121312131213121";
break;
case 4:
_stepsequence = "0141312141213141312141";
break;
case 5:
_stepsequence = "0141213141312141213141";
break;
case 6:
_stepsequence = "0141414141414141414141";
break;
}
;
break;
case 2:
switch (BA.switchObjectToInt(main._sequence_number,1,2,3,4,5,6,7)) {
case 0:
_stepsequence = "0123231323212323141";
break;
case 1:
_stepsequence = "0132321232313232141";
break;
case 2:
_stepsequence = "0143341341334134134";
break;
case 3:
_stepsequence = "0142241241224124124";
break;
case 4:
_stepsequence = "0122413341222412341";
break;
case 5:
_stepsequence = "0133412241333413241";
break;
case 6:
_stepsequence = "0121314131214121314141";
break;
}
;
break;
}
;
{
int step = 1;
int limit = _stepsequence.length()-1;
int index = 0;
for (;(step > 0 && index <= limit) || (step < 0 && index >= limit) ;index = index + step) {
_currenttoken = _stepsequence.substring(index,index+1);
// The token-to-case mapping is direct: "0" is case 0 through "4" is case 4.
switch (BA.switchObjectToInt(_currenttoken,"0","1","2","3","4")) {
case 0:
main._firststeps.Add("RU1Fwd");
// The opening differs from token "1" only in its first pair, where RU1Fwd/RU1Back replaces
// RUFwd/RUBack; the second pair is the same.
main._rightsteplist.Add("RU1Back");
main._firststeps.Add("RUBack");
main._rightsteplist.Add("RUFwd");
 break;
case 1:
main._firststeps.Add("RUFwd");
main._rightsteplist.Add("RUBack");
main._firststeps.Add("RUBack");
main._rightsteplist.Add("RUFwd");
 break;
case 2:
// The inside turn is split into four quarters, with each lead quarter paired with its follow
// quarter at the same index.
main._firststeps.Add("RUIS1stQtrLead");
main._rightsteplist.Add("RUIS1stQtrFollow");
main._firststeps.Add("RUIS2ndQtrLead");
main._rightsteplist.Add("RUIS2ndQtrFollow");
main._firststeps.Add("RUIS3rdQtrLead");
main._rightsteplist.Add("RUIS3rdQtrFollow");
main._firststeps.Add("RUIS4thQtrLead");
main._rightsteplist.Add("RUIS4thQtrFollow");
 break;
case 3:
main._firststeps.Add("RUOS1stQtrLead");
main._rightsteplist.Add("RUOS1stQtrFollow");
main._firststeps.Add("RUOS2ndQtrLead");
main._rightsteplist.Add("RUOS2ndQtrFollow");
main._firststeps.Add("RUOS3rdQtrLead");
main._rightsteplist.Add("RUOS3rdQtrFollow");
main._firststeps.Add("RUOS4thQtrLead");
main._rightsteplist.Add("RUOS4thQtrFollow");
 break;
case 4:
// "4" also adds four quarters per list, so a hard sequence such as "0143341341334134134" grows the
// lists much faster than its length suggests.
main._firststeps.Add("RUAL1stQtrLead");
main._rightsteplist.Add("RUAL1stQtrFollow");
main._firststeps.Add("RUAL2ndQtrLead");
main._rightsteplist.Add("RUAL2ndQtrFollow");
main._firststeps.Add("RUAL3rdQtrLead");
main._rightsteplist.Add("RUAL3rdQtrFollow");
main._firststeps.Add("RUAL4thQtrLead");
main._rightsteplist.Add("RUAL4thQtrFollow");
 break;
}
;
 }
};
return "";
}
/**
 * Salsa version. The tap setting chooses between two parallel move tables, and both tables use the
 * same token order, so a sequence expands to the same shape either way. Every recognised token
 * adds two names per list. For example, "0000" adds four SABAFBasic pairs, which is 8 entries per
 * list.
 */
public static String  _generatesalsasteps(anywheresoftware.b4a.BA ba) throws Exception{
if (main._choreography == 8) {
// Random choice limited to 1 to 7 by Rnd's exclusive upper bound.
main._sequence_number = Common.Rnd(1, 8);
}
else {
main._sequence_number = main._choreography;
}
;
// For difficulty outside 1–3, no sequence is chosen here and the earlier _stepsequence is expanded
// again.
switch (BA.switchObjectToInt(main._difficulty,1,2,3)) {
case 0:
switch (BA.switchObjectToInt(main._sequence_number,1,2,3,4,5,6,7)) {
case 0:
_stepsequence = "00001111@@@@00001111@@@@000000001111@@@@00001111@@@@000000001111@@@0";
break;
case 1:
_stepsequence = "0000@@@@11110000@@@@111100000000@@@@11110000@@@@111100000000@@@@1110";
break;
case 2:
_stepsequence = "11110000@@@@11110000@@@@11110000@@@@11110000@@@@11110000@@@@11110000";
break;
case 3:
_stepsequence = "1111@@@@00001111@@@@00001111@@@@00001111@@@@00001111@@@@00001111@@@0";
break;
case 4:
_stepsequence = "@@@@00001111@@@@00001111@@@@0000@@@@11110000@@@@11110000@@@@11110000";
break;
case 5:
_stepsequence = "@@@@11110000@@@@11110000@@@@11110000@@@@11110000@@@@11110000@@@@1110";
break;
case 6:
_stepsequence = "@@@0111@0001@@@0111@0001@@@0@@@0111@0001@@@0111@0001111@@@@0111@0000";
break;
}
;
break;
case 1:
switch (BA.switchObjectToInt(main._sequence_number,1,2,3,4,5,6,7)) {
case 0:
_stepsequence = "0002111300021113@@@@0002111300021113@@@@0002111300021113@@@@00021113";
break;
case 1:
_stepsequence = "1113000211130002@@@@1113000211130002@@@@1113000211130002@@@@11130002";
break;
case 2:
_stepsequence = "000@111@00021113@@@@000@111@00021113@@@@000@111@00021113@@@@00021113";
break;
case 3:
_stepsequence = "111@000@11130002@@@@111@000@11130002@@@@111@000@11130002@@@@11130002";
break;
case 4:
_stepsequence = "000211130002111300041115@@@@000211130004111500021113@@@@00041115@@@@";
break;
case 5:
_stepsequence = "000411150004111500041115@@@@000411150004111500041115@@@@00041115@@@@";
break;
case 6:
_stepsequence = "00041115@@@@00041115@@@@00041115@@@@00041115@@@@00041115@@@@00041115";
break;
}
;
break;
case 2:
switch (BA.switchObjectToInt(main._sequence_number,1,2,3,4,5,6,7)) {
case 0:
_stepsequence = "002113002113004115004115002113002113004115004115@@002113004115@@@@77";
break;
case 1:
_stepsequence = "004115004115002113002113004115004115002113002113@@004115004115@@@@77";
break;
case 2:
_stepsequence = "0213021304150415@@0213021304150415@@0213021304150415@@02130415@@7777";
break;
case 3:
_stepsequence = "045045045045145145145145@@045045045045145145145145@@045145045145@@77";
break;
case 4:
_stepsequence = "145145145145045045045045145145145145045045045045145145145145045@@@77";
break;
case 5:
_stepsequence = "020451314502045131450204513145020451314502045131450204513145045@@@77";
break;
case 6:
_stepsequence = "00204500411500204500411500450020450041150020450041150045020450041157";
break;
}
;
break;
}
;
{
int step = 1;
int limit = _stepsequence.length()-1;
int index = 0;
for (;(step > 0 && index <= limit) || (step < 0 && index >= limit) ;index = index + step) {
_currenttoken = _stepsequence.substring(index,index+1);
// a non-zero tap setting uses the tap variants of the moves
if (main._salsa_tap==0) { 
// The mapping is shifted: "@"→case 0 (SACU basic), "0"→case 1 (SABAF basic), "1"→case 2 (S2S
// basic), "2"→case 3, "3"→case 4, "4"→case 5, "5"→case 6 and "7"→case 7. Other characters, such as
// "6", append nothing.
switch (BA.switchObjectToInt(_currenttoken,"@","0","1","2","3","4","5","7")) {
case 0:
main._firststeps.Add("SACUBasic4N");
main._rightsteplist.Add("SACUBasic4S");
main._firststeps.Add("SACUBasic4S");
main._rightsteplist.Add("SACUBasic4N");
 break;
case 1:
main._firststeps.Add("SABAFBasic4N");
main._rightsteplist.Add("SABAFBasic4S");
main._firststeps.Add("SABAFBasic4S");
main._rightsteplist.Add("SABAFBasic4N");
 break;
case 2:
main._firststeps.Add("SAS2SBasic4W");
main._rightsteplist.Add("SAS2SBasic4E");
main._firststeps.Add("SAS2SBasic4E");
main._rightsteplist.Add("SAS2SBasic4W");
 break;
case 3:
main._firststeps.Add("SABAFTurn1stHalfLead");
main._rightsteplist.Add("SABAFTurn1stHalfFollow");
main._firststeps.Add("SABAFTurn2ndHalfLead");
main._rightsteplist.Add("SABAFTurn2ndHalfFollow");
 break;
case 4:
main._firststeps.Add("SAS2STurn1stHalfLead");
main._rightsteplist.Add("SAS2STurn1stHalfFollow");
main._firststeps.Add("SAS2STurn2ndHalfLead");
main._rightsteplist.Add("SAS2STurn2ndHalfFollow");
 break;
case 5:
main._firststeps.Add("SACBL1stHalfLead");
main._rightsteplist.Add("SACBL1stHalfFollow");
main._firststeps.Add("SACBL2ndHalfLead");
main._rightsteplist.Add("SACBL2ndHalfFollow");
 break;
case 6:
main._firststeps.Add("SACBLO1stHalfLead");
main._rightsteplist.Add("SACBLO1stHalfFollow");
main._firststeps.Add("SACBLO2ndHalfLead");
main._rightsteplist.Add("SACBLO2ndHalfFollow");
 break;
case 7:
// "7" adds a two-half Casina for both partners; the hard sequences mostly place it at the end.
main._firststeps.Add("SACasinaLead1stHalf");
main._rightsteplist.Add("SACasinaFollow1stHalf");
main._firststeps.Add("SACasinaLead2ndHalf");
main._rightsteplist.Add("SACasinaFollow2ndHalf");
 break;
}
;
 }
else {
// Uses the same token list as the untapped branch, so each character selects the same move, with
// the Tap suffix on every name.
switch (BA.switchObjectToInt(_currenttoken,"@","0","1","2","3","4","5","7")) {
case 0:
// The tapped basic keeps the same N/S mirroring between lead and follow as the untapped one.
main._firststeps.Add("SACUBasic4NTap");
main._rightsteplist.Add("SACUBasic4STap");
main._firststeps.Add("SACUBasic4STap");
main._rightsteplist.Add("SACUBasic4NTap");
 break;
case 1:
main._firststeps.Add("SABAFBasic4NTap");
main._rightsteplist.Add("SABAFBasic4STap");
main._firststeps.Add("SABAFBasic4STap");
main._rightsteplist.Add("SABAFBasic4NTap");
 break;
case 2:
main._firststeps.Add("SAS2SBasic4WTap");
main._rightsteplist.Add("SAS2SBasic4ETap");
main._firststeps.Add("SAS2SBasic4ETap");
main._rightsteplist.Add("SAS2SBasic4WTap");
 break;
case 3:
main._firststeps.Add("SABAFTurn1stHalfLeadTap");
main._rightsteplist.Add("SABAFTurn1stHalfFollowTap");
main._firststeps.Add("SABAFTurn2ndHalfLeadTap");
main._rightsteplist.Add("SABAFTurn2ndHalfFollowTap");
 break;
case 4:
main._firststeps.Add("SAS2STurn1stHalfLeadTap");
main._rightsteplist.Add("SAS2STurn1stHalfFollowTap");
main._firststeps.Add("SAS2STurn2ndHalfLeadTap");
main._rightsteplist.Add("SAS2STurn2ndHalfFollowTap");
 break;
case 5:
main._firststeps.Add("SACBL1stHalfLeadTap");
main._rightsteplist.Add("SACBL1stHalfFollowTap");
main._firststeps.Add("SACBL2ndHalfLeadTap");
main._rightsteplist.Add("SACBL2ndHalfFollowTap");
 break;
case 6:
main._firststeps.Add("SACBLO1stHalfLeadTap");
main._rightsteplist.Add("SACBLO1stHalfFollowTap");
main._firststeps.Add("SACBLO2ndHalfLeadTap");
main._rightsteplist.Add("SACBLO2ndHalfFollowTap");
 break;
case 7:
main._firststeps.Add("SACasinaLead1stHalfTap");
main._rightsteplist.Add("SACasinaFollow1stHalfTap");
main._firststeps.Add("SACasinaLead2ndHalfTap");
main._rightsteplist.Add("SACasinaFollow2ndHalfTap");
 break;
}
;
 };
 }
};
// The empty return matches the other generators; the lists hold the result.
return "";
}
/**
 * Resets the module's shared strings to empty. _stepsequence and _currenttoken are the working
 * state that every generator overwrites.
 */
public static String  _process_globals() throws Exception{
_currenttoken = "";
_add_me = "";
_stepsequence = "";
return "";
}
}
