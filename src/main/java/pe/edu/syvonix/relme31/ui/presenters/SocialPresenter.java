/*
 * Gives the UI a fixed list of two social networks, Facebook then Instagram, through
 * addSocialNetworkToAdapter. For each network it asks PackageUtils whether that network's app
 * package is installed and passes an app-specific link if it is, or a web link if not. The
 * lifecycle hooks do nothing, and the class keeps no state beyond the inherited ui.
 */
package pe.edu.syvonix.relme31.ui.presenters;

import android.content.Context;
import android.support.annotation.DrawableRes;

import javax.inject.Inject;

import pe.edu.syvonix.relme31.R;
import pe.edu.syvonix.relme31.ui.BasePresenter;
import pe.edu.syvonix.relme31.ui.PerActivity;
import pe.edu.syvonix.relme31.utils.PackageUtils;

@PerActivity
public class SocialPresenter extends BasePresenter<SocialPresenter.UI> {
    @Inject
    SocialPresenter(){}
    @Override
    public void onResume(){
    }
    @Override
    public void onPause(){
    }
    @Override
    public void onDestroy(){
    }
    /**
     * Calls ui directly in every branch, so the UI must already be attached; each call adds
     * exactly one entry, giving two entries per call of this method.
     */
    public void getSocialNetworks(Context context) {
        if (PackageUtils.isAppInstalled(context, "com.facebook.katana"))
            ui.addSocialNetworkToAdapter("Facebook", R.drawable.ic_facebook, "fb://page/100000000000001");
        else
            ui.addSocialNetworkToAdapter("Facebook", R.drawable.ic_facebook, "http://www.facebook.com/samplepage");
        if (PackageUtils.isAppInstalled(context, "com.instagram.android"))
            ui.addSocialNetworkToAdapter("Instagram", R.drawable.ic_instagram, "https://www.instagram.com/_u/sampleaccount");
        else
            ui.addSocialNetworkToAdapter("Instagram", R.drawable.ic_instagram, "https://www.instagram.com/sampleaccount");
    }

    public interface UI {
        void addSocialNetworkToAdapter(String name, @DrawableRes int icon, String url);
    }
}
