// Stand-in for the runtime library that the generated modules import (no registry serves it):
// only the members that this app calls, written from their callers.
package anywheresoftware.b4a.objects;

import android.widget.ImageView;

/** Wraps an ImageView so that a module can read its tag. */
public class ImageViewWrapper {
    private ImageView view;

    public void setObject(ImageView view) {
        this.view = view;
    }

    public ImageView getObject() {
        return view;
    }

    public Object getTag() {
        return view.getTag();
    }
}
