/*
 * Shows one speaker of an event. onCreate reads the event and speaker ids from the launching
 * intent, then asks the injected EventSpeakerPresenter for the event theme, the speaker info and
 * the speaker's event items. The presenter answers through the UI callbacks. Each add callback
 * appends a binder to the DEFAULT section of the shared BinderAdapter, so rows appear in the order
 * the presenter reports them. eventId is kept as a field because the speaker and item binders need
 * it after onCreate returns.
 */
package pe.edu.syvonix.relme31.ui.views;

import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.BindView;

import javax.inject.Inject;

import pe.edu.syvonix.relme31.R;
import pe.edu.syvonix.relme31.domain.model.EventItem;
import pe.edu.syvonix.relme31.domain.model.EventSpeaker;
import pe.edu.syvonix.relme31.ui.ActivityComponent;
import pe.edu.syvonix.relme31.ui.BaseActivity;
import pe.edu.syvonix.relme31.ui.BasePresenter;
import pe.edu.syvonix.relme31.ui.adapters.BinderAdapter;
import pe.edu.syvonix.relme31.ui.adapters.BinderSection;
import pe.edu.syvonix.relme31.ui.adapters.EventItemRecyclerBinder;
import pe.edu.syvonix.relme31.ui.adapters.EventSpeakerDetailRecyclerBinder;
import pe.edu.syvonix.relme31.ui.adapters.EventSpeakerRecyclerBinder;
import pe.edu.syvonix.relme31.ui.presenters.EventSpeakerPresenter;
import pe.edu.syvonix.relme31.utils.ColorUtils;
import pe.edu.syvonix.relme31.utils.CompatUtils;

public class EventSpeakerActivity extends BaseActivity implements EventSpeakerPresenter.UI {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Inject
    EventSpeakerPresenter mPresenter;
    @Inject
    BinderAdapter binderAdapter;

    /**
     * Set in onCreate before any presenter call, so the speaker and item callbacks always see the
     * event id.
     */
    private String eventId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setSupportActionBar(toolbar);
        setDisplayHomeAsUpEnabled(true);

        // The adapter is attached before the presenter is asked for data, so binders added from
        // the callbacks land in a list the RecyclerView already shows.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(binderAdapter);

        // The extras are used without a check, so the starting intent must carry them. If it does
        // not, this bundle is null and the next line throws; a missing key only yields a null id.
        Bundle bundle = getIntent().getExtras();
        eventId = bundle.getString("eventId");
        mPresenter.loadTheme(eventId);

        String speakerId = bundle.getString("speakerId");
        mPresenter.getSpeakerInfo(eventId, speakerId);
        // Items are requested by speaker id alone, while the speaker info call above takes both
        // ids.
        mPresenter.getEventItems(speakerId);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_event_speaker;
    }

    @Override
    protected BasePresenter getPresenter() {
        // Binds this activity as the presenter's UI and hands the bound presenter to the base
        // class.
        return mPresenter.with(this);
    }

    @Override
    protected void setupComponent(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in onCreate acts like Back; every item, handled or not, still goes
        // to the superclass for the return value.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setTitle(String title) {
        toolbar.setTitle("Expositor");
    }

    @Override
    public void setColor(@ColorInt int color) {
        toolbar.setBackgroundColor(color);
        // The status bar gets a darker shade of the same theme color, taken from
        // ColorUtils.getDarkColor.
        CompatUtils.setStatusBarColor(getWindow(), ColorUtils.getDarkColor(color));
    }

    @Override
    public void addSpeakerToAdapter(EventSpeaker speaker) {
        binderAdapter.add(BinderSection.DEFAULT, new EventSpeakerRecyclerBinder(this, eventId, speaker, true));
    }

    @Override
    public void addSpeakerDetailToAdapter(String detail) {
        binderAdapter.add(BinderSection.DEFAULT, new EventSpeakerDetailRecyclerBinder(this, detail));
    }

    @Override
    public void addItemToAdapter(EventItem item) {
        binderAdapter.add(BinderSection.DEFAULT, new EventItemRecyclerBinder(this, eventId, item, true, true, null));
    }
}
