/*
 * Event bus built on one RxJava PublishSubject. send pushes any object to all current subscribers,
 * and event(type) returns a stream narrowed to that type. Refresh events carry an optional
 * SwipeRefreshLayout, and whether one is present is how receivers tell the two kinds of refresh
 * apart.
 */
package pe.edu.syvonix.relme31.modules;

import android.support.v4.widget.SwipeRefreshLayout;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxBus {

    public static class PromoEvent extends RefreshEvent {
        public PromoEvent() {
        }

        public PromoEvent(SwipeRefreshLayout swipeRefreshLayout) {
            super(swipeRefreshLayout);
        }
    }

    public static class CafeteriaEvent extends RefreshEvent {
        public CafeteriaEvent() {
        }

        public CafeteriaEvent(SwipeRefreshLayout swipeRefreshLayout) {
            super(swipeRefreshLayout);
        }
    }

    public static class EventEvent extends RefreshEvent {
        public EventEvent() {
        }

        public EventEvent(SwipeRefreshLayout swipeRefreshLayout) {
            super(swipeRefreshLayout);
        }
    }

    public static class UnifiedEvent extends RefreshEvent {
        public UnifiedEvent() {
        }

        public UnifiedEvent(SwipeRefreshLayout swipeRefreshLayout) {
            super(swipeRefreshLayout);
        }
    }

    public static class ScheduleEvent {

    }

    public static class LogoutEvent {
        public String message;

        public LogoutEvent(String message) {
            this.message = message;
        }
    }

    /**
     * Base class for the four refresh events. Only the one-argument constructor sets the layout,
     * so an event made with the no-argument form carries null.
     */
    public abstract static class RefreshEvent {

        public SwipeRefreshLayout swipeRefreshLayout;

        RefreshEvent() {
        }

        RefreshEvent(SwipeRefreshLayout swipeRefreshLayout) {
            this.swipeRefreshLayout = swipeRefreshLayout;
        }

        /**
         * True exactly when no layout was given. isFromServer below is its negation, so exactly
         * one of the two holds for any event.
         */
        public boolean isFromLocal() {
            return swipeRefreshLayout == null;
        }

        public boolean isFromServer() {
            return swipeRefreshLayout != null;
        }

    }

    /**
     * A PublishSubject keeps no history, so a subscriber only sees events sent after it
     * subscribes.
     */
    private final PublishSubject<Object> bus = PublishSubject.create();

    /**
     * ofType also passes instances of subclasses, so event(RefreshEvent.class) receives
     * PromoEvent, CafeteriaEvent, EventEvent and UnifiedEvent alike.
     */
    public <T> Observable<T> event(Class<T> klazz) {
        return bus.ofType(klazz);
    }

    public void send(Object event) {
        bus.onNext(event);
    }

}
