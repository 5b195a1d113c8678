/*
 * Base fragment that holds an optional sub-title and an initiated flag, which subclasses set
 * through protected setters and others read through public getters.
 */
package dranero.com.mast.ui.fragment;

import android.support.v4.app.Fragment;

public class BaseFragment extends Fragment {

    private String subFragmentTitle;
    private boolean fragmentInitiated = false;

    public String getmSubFragTitle() {
        return subFragmentTitle;
    }


    public boolean isFragInitiated() {
        return fragmentInitiated;
    }

    protected void setFragInitiated(boolean isFragmentInitiated) {
        this.fragmentInitiated = isFragmentInitiated;
    }

    protected void setmSubFragTitle(String subFragmentTitle) {
        this.subFragmentTitle = subFragmentTitle;
    }
}
