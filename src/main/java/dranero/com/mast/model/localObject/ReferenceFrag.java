/*
 * Carries either a support-library Fragment or a string, alongside a shared Object payload. Which
 * of the two is filled depends on the constructor chosen.
 */
package dranero.com.mast.model.localObject;

import android.support.v4.app.Fragment;

public class ReferenceFrag {
    private Fragment fragment;
    private Object object;
    private String strData = "";

    /**
     * Leaves strData at its empty-string default.
     */
    public ReferenceFrag(Fragment fragment, Object object) {
        this.fragment = fragment;
        this.object = object;
    }

    /**
     * Leaves fragment null, so getmFragment returns null for objects made this way unless
     * setmFragment is called.
     */
    public ReferenceFrag(String strData, Object object) {
        this.strData = strData;
        this.object = object;
    }

    public String getStr_Data() {
        return strData;
    }

    public Fragment getmFragment() {
        return fragment;
    }

    public Object getmObject() {
        return object;
    }

    public void setStr_Data(String strData) {
        this.strData = strData;
    }

    public void setmFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public void setmObject(Object object) {
        this.object = object;
    }
}
