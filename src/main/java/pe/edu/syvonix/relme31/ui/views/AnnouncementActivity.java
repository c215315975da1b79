/*
 * Shows one announcement, looked up by the "code" extra. onCreate tracks the screen, sets up the
 * toolbar and asks AnnouncementPresenter for the announcement. The presenter answers through
 * showAnnouncementInfo, which fills the title, text, optional image and optional link button, then
 * reports the announcement as seen. A missing announcement closes the screen instead.
 */
package pe.edu.syvonix.relme31.ui.views;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import javax.inject.Inject;

import pe.edu.syvonix.relme31.R;
import pe.edu.syvonix.relme31.domain.model.Announcement;
import pe.edu.syvonix.relme31.modules.Analytics;
import pe.edu.syvonix.relme31.ui.ActivityComponent;
import pe.edu.syvonix.relme31.ui.BaseActivity;
import pe.edu.syvonix.relme31.ui.BasePresenter;
import pe.edu.syvonix.relme31.ui.presenters.AnnouncementPresenter;

/**
 * Shows the announcement of the "code" extra once: it is marked as seen as soon as it is shown.
 */
public class AnnouncementActivity extends BaseActivity implements AnnouncementPresenter.UI {

    @Inject Analytics analytics;
    @Inject AnnouncementPresenter mPresenter;

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.ivImage) ImageView ivImage;
    @BindView(R.id.tvTitle) TextView tvTitle;
    @BindView(R.id.tvDescription) TextView tvDescription;
    @BindView(R.id.btnLink) TextView btnLink;

    /**
     * Kept so the same code can be passed back when the announcement is marked.
     */
    String code;
    /**
     * Set in showAnnouncementInfo, and the link button stays visible only when it is not null.
     */
    String linkUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        analytics.trackScreenNameInBackground(R.string.track_announcement);

        setSupportActionBar(toolbar);
        setDisplayHomeAsUpEnabled(true);

        code = getIntent().getStringExtra("code");
        // If the extra is absent, the null code is passed on as it is.
        mPresenter.getAnnouncementInfo(code);
    }

    @Override protected int getLayout() { return R.layout.activity_announcement; }
    @Override protected BasePresenter getPresenter() { return mPresenter.with(this); }
    @Override protected void setupComponent(ActivityComponent component) { component.inject(this); }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showAnnouncementInfo(Announcement announcement) {
        if (announcement == null) {
            // With nothing to show, the screen closes without marking anything as seen.
            finish();
            return;
        }
        setTitle(announcement.realmGet$titleWindow());
        tvTitle.setText(announcement.realmGet$title());
        tvDescription.setText(announcement.realmGet$detail());
        if (announcement.realmGet$imageUrl() != null) {
            Glide.with(this).load(announcement.realmGet$imageUrl()).into(ivImage);
        } else {
            // Hiding the empty image, and below it the unused button, keeps blank space out of the
            // layout.
            ivImage.setVisibility(View.GONE);
        }
        linkUrl = announcement.realmGet$linkUrl();
        if (linkUrl != null) {
            btnLink.setText(announcement.realmGet$linkTitle());
        } else {
            btnLink.setVisibility(View.GONE);
        }
        // This runs only after the content is on screen, so an announcement counts as seen only if
        // it was found and shown.
        mPresenter.updateAnnouncement(true, code);
    }

    @OnClick(R.id.btnLink) void btnLinkOnClick() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(linkUrl)));
    }
}
