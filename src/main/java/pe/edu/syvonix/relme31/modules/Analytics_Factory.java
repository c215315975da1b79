/*
 * Builds an Analytics instance for Dagger. Each get() call takes a Tracker and a Resources from
 * the two providers stored at construction and passes them, in that order, to the Analytics
 * constructor. The static create method wraps the two providers in a new factory.
 */
package pe.edu.syvonix.relme31.modules;

import android.content.res.Resources;

import com.google.android.gms.analytics.Tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Analytics_Factory implements Factory<Analytics> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<Resources> resProvider;

  public Analytics_Factory(
      Provider<Tracker> trackerProvider, Provider<Resources> resProvider) {
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert resProvider != null;
    this.resProvider = resProvider;
  }

  @Override
  public Analytics get() {

    return new Analytics(
        this.trackerProvider.get(), this.resProvider.get());
  }

  public static Factory<Analytics> create(
      Provider<Tracker> trackerProvider, Provider<Resources> resProvider) {
    return new Analytics_Factory(trackerProvider, resProvider);
  }
}
