/*
 * Screen that shows one item of an event: onCreate reads the "eventId" and "itemId" extras and
 * asks the presenter for the theme and the item, and the presenter then calls back into the UI
 * methods here. Those callbacks set the title, colours, backdrop image and share intent, and
 * append one row binder per content block to the injected adapter. The favorite flag is shared by
 * the menu code and setAsFavorite, and invalidateOptionsMenu makes the star icon follow it. The
 * share action works only after setupShare has filled sharingIntent.
 */
package pe.edu.syvonix.relme31.ui.views;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;

import javax.inject.Inject;

import pe.edu.syvonix.relme31.R;
import pe.edu.syvonix.relme31.domain.model.EventItem;
import pe.edu.syvonix.relme31.domain.model.EventLocation;
import pe.edu.syvonix.relme31.domain.model.EventSpeaker;
import pe.edu.syvonix.relme31.ui.ActivityComponent;
import pe.edu.syvonix.relme31.ui.BaseActivity;
import pe.edu.syvonix.relme31.ui.BasePresenter;
import pe.edu.syvonix.relme31.ui.adapters.BinderAdapter;
import pe.edu.syvonix.relme31.ui.adapters.BinderSection;
import pe.edu.syvonix.relme31.ui.adapters.EventImageRecyclerBinder;
import pe.edu.syvonix.relme31.ui.adapters.EventItemHeaderRecyclerBinder;
import pe.edu.syvonix.relme31.ui.adapters.EventMapRecyclerBinder;
import pe.edu.syvonix.relme31.ui.adapters.EventRatingRecyclerBinder;
import pe.edu.syvonix.relme31.ui.adapters.EventSpeakerRecyclerBinder;
import pe.edu.syvonix.relme31.ui.adapters.EventTextRecyclerBinder;
import pe.edu.syvonix.relme31.ui.adapters.EventVideoRecyclerBinder;
import pe.edu.syvonix.relme31.ui.adapters.Header4RecyclerBinder;
import pe.edu.syvonix.relme31.ui.adapters.ParagraphRecyclerBinder;
import pe.edu.syvonix.relme31.ui.presenters.EventItemPresenter;
import pe.edu.syvonix.relme31.utils.ColorUtils;
import pe.edu.syvonix.relme31.utils.CompatUtils;

public class EventItemActivity extends BaseActivity
        implements EventItemPresenter.UI {

    @Inject EventItemPresenter mPresenter;
    @Inject BinderAdapter binderAdapter;

    @BindView(R.id.collapsingToolbar) CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.backdrop) ImageView backdrop;
    @BindView(R.id.tvTitle) TextView tvTitle;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;

    /**
     * Both ids come from the launching intent in onCreate and must be set before the presenter's
     * callbacks run, since the speaker and map binders receive eventId.
     */
    String eventId;
    String itemId;
    Intent sharingIntent;
    /**
     * Drives the star icon in onPrepareOptionsMenu; changed by a menu tap or by the presenter
     * through setAsFavorite.
     */
    boolean favorites;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // recyclerView, toolbar and binderAdapter are used right after super.onCreate, so the
        // injected and bound fields must already be set by then.
        setSupportActionBar(toolbar);
        setDisplayHomeAsUpEnabled(true);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(binderAdapter);

        // A launch without extras makes b null and fails on the next line; a missing key only
        // gives a null id.
        Bundle b = getIntent().getExtras();
        eventId = b.getString("eventId");
        itemId = b.getString("itemId");

        // The theme is requested before the item, so the colours can be applied before the content
        // rows arrive.
        mPresenter.loadTheme(eventId);
        mPresenter.getItem(eventId, itemId);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_event_item;
    }

    @Override
    protected BasePresenter getPresenter() {
        // Passes this activity, which implements the presenter's UI interface, so the presenter
        // has a target for its callbacks.
        return mPresenter.with(this);
    }

    @Override
    protected void setupComponent(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_item, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Runs again after each invalidateOptionsMenu call, so the icon shows the current value of
        // favorites; for example, when favorites is true the selected star is shown.
        menu.findItem(R.id.action_favorite).setIcon(favorites ? R.drawable.ic_star_selected : R.drawable.ic_star);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;

            case R.id.action_favorite:
                // The flag is flipped locally first and the menu redrawn, then the new value is
                // sent to the presenter for itemId.
                favorites = !favorites;
                invalidateOptionsMenu();
                mPresenter.toFavorite(itemId, favorites);
                break;

            // Does nothing until setupShare has run, because sharingIntent is only created there.
            case R.id.action_share:
                if (sharingIntent != null) startActivity(Intent.createChooser(sharingIntent, "Compartir con"));
                break;
        }

        // Every case breaks out to this call, so the base class still sees each item, including
        // home.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setEventName(String name) {
        tvTitle.setText(name);
    }

    @Override
    public void setColor(@ColorInt int color) {
        backdrop.setBackgroundColor(color);
        toolbar.setBackgroundColor(color);
        collapsingToolbar.setContentScrimColor(color);
        collapsingToolbar.setBackgroundColor(color);
        // The status bar gets a darker shade of the theme colour, while the toolbar, backdrop and
        // collapsed scrim all use the colour itself.
        CompatUtils.setStatusBarColor(getWindow(), ColorUtils.getDarkColor(color));
    }

    /**
     * Set by the presenter, not by a tap, so toFavorite is not called here and the state is not
     * sent back.
     */
    @Override
    public void setAsFavorite(boolean favorite) {
        this.favorites = favorite;
        invalidateOptionsMenu();
    }

    @Override
    public void setupShare(EventItem eventItem) {
        // A new plain-text send intent replaces any earlier one, carrying the item name as subject
        // and its detail as body.
        sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, eventItem.realmGet$name());
        sharingIntent.putExtra(Intent.EXTRA_TEXT, eventItem.realmGet$detail());
    }

    @Override
    public void setMainImage(String url) {
        Glide.with(this).load(url).into(backdrop);
    }

    @Override
    public void addHeaderToAdapter(EventItem eventItem) {
        // Each add method wraps its data in a row binder and puts it in the DEFAULT section of the
        // same adapter, so the list is built from the presenter's calls.
        binderAdapter.add(BinderSection.DEFAULT, new EventItemHeaderRecyclerBinder(this, eventItem));
    }

    @Override
    public void addSubtitleToAdapter(String subtitle) {
        binderAdapter.add(BinderSection.DEFAULT, new Header4RecyclerBinder(this, subtitle));
    }

    @Override
    public void addSpeakerToAdapter(EventSpeaker eventSpeaker) {
        binderAdapter.add(BinderSection.DEFAULT, new EventSpeakerRecyclerBinder(this, eventId, eventSpeaker, false));
    }

    @Override
    public void addTextToAdapter(String title, String content, String link) {
        binderAdapter.add(BinderSection.DEFAULT, new EventTextRecyclerBinder(this, title, content, link));
    }

    @Override
    public void addParagraphToAdapter(String title, String content, String link) {
        binderAdapter.add(BinderSection.DEFAULT, new ParagraphRecyclerBinder(this, title, content, link));
    }

    @Override
    public void addMapToAdapter(String title, String subtitle, EventLocation eventLocation) {
        binderAdapter.add(BinderSection.DEFAULT, new EventMapRecyclerBinder(this, eventId, title, subtitle, eventLocation));
    }

    @Override
    public void addVideoToAdapter(String title, String videoId) {
        binderAdapter.add(BinderSection.DEFAULT, new EventVideoRecyclerBinder(this, title, videoId));
    }

    @Override
    public void addImageToAdapter(String title, String imagePath, float ratio, String link) {
        binderAdapter.add(BinderSection.DEFAULT, new EventImageRecyclerBinder(this, title, imagePath, ratio, link));
    }

    @Override
    public void addRatingToAdapter(String title, int rating) {
        binderAdapter.add(BinderSection.DEFAULT, new EventRatingRecyclerBinder(this, title, rating));
    }
}
