/*
 * Supplies WebServiceEventDetail.Service to the Dagger graph. On each get it passes a Retrofit
 * from retrofitProvider to ServiceModule.provideServiceEventDetail, and a null return throws a
 * NullPointerException with the @Provides message. create builds the factory from a module and a
 * provider, while the static proxy calls the module with a caller-supplied Retrofit and no null
 * check.
 */
package pe.edu.syvonix.relme31.repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pe.edu.syvonix.relme31.repository.ws.WebServiceEventDetail;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideServiceEventDetailFactory implements Factory<WebServiceEventDetail.Service> {

  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideServiceEventDetailFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    // Checked only with assertions enabled.
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WebServiceEventDetail.Service get() {
    return Preconditions.checkNotNull(
      this.module.provideServiceEventDetail(this.retrofitProvider.get()),
      "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WebServiceEventDetail.Service> create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideServiceEventDetailFactory(module, retrofitProvider);
  }

  /** Proxies {@link ServiceModule#provideServiceEventDetail(Retrofit)}. */
  public static WebServiceEventDetail.Service proxyProvideServiceEventDetail(ServiceModule instance, Retrofit retrofit) {
    return instance.provideServiceEventDetail(retrofit);
  }
}
