/*
 * Dagger module that wires the app's HTTP stack: it builds OkHttp clients, wraps them in three
 * Retrofit instances and turns each service interface into an implementation. There are two
 * clients: one adds only a charset header, and the other also adds basic-auth and SOAPAction
 * headers. Each client starts from its own fresh builder with the same timeouts. The Rest Retrofit
 * reads JSON through Gson and the Web Retrofit reads XML through SimpleXml, both on the plain
 * client. The Service Retrofit reads XML over the authorised client. Every binding except the
 * builder is marked @PerApp.
 */
package pe.edu.syvonix.relme31.repository;

import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Named;

import okhttp3.OkHttpClient;

import pe.edu.syvonix.relme31.PerApp;
import pe.edu.syvonix.relme31.repository.ws.WebServiceAsesoria;
import pe.edu.syvonix.relme31.repository.ws.WebServiceAsistencia;
import pe.edu.syvonix.relme31.repository.ws.WebServiceConfigIni;
import pe.edu.syvonix.relme31.repository.ws.WebServiceContabilizarPago;
import pe.edu.syvonix.relme31.repository.ws.WebServiceContacto;
import pe.edu.syvonix.relme31.repository.ws.WebServiceContactoCorreo;
import pe.edu.syvonix.relme31.repository.ws.WebServiceCronoEval;
import pe.edu.syvonix.relme31.repository.ws.WebServiceCuentasCorrientes;
import pe.edu.syvonix.relme31.repository.ws.WebServiceEnvioCorreo;
import pe.edu.syvonix.relme31.repository.ws.WebServiceEventDetail;
import pe.edu.syvonix.relme31.repository.ws.WebServiceEvents;
import pe.edu.syvonix.relme31.repository.ws.WebServiceLogin;
import pe.edu.syvonix.relme31.repository.ws.WebServiceLogout;
import pe.edu.syvonix.relme31.repository.ws.WebServiceNews;
import pe.edu.syvonix.relme31.repository.ws.WebServiceNota;
import pe.edu.syvonix.relme31.repository.ws.WebServiceNumeroPedido;
import pe.edu.syvonix.relme31.repository.ws.WebServicePromo;
import pe.edu.syvonix.relme31.repository.ws.WebServiceRegistroPedido;
import pe.edu.syvonix.relme31.repository.ws.WebServiceServicioNutr;
import pe.edu.syvonix.relme31.repository.ws.WebServiceTriviaAnswer;
import pe.edu.syvonix.relme31.repository.ws.WebServiceTriviaQuestion;
import pe.edu.syvonix.relme31.repository.ws.WebServiceUnified;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

@dagger.Module
public class ServiceModule {

    @Provides // unscoped, so each OkHttpClient provider gets a builder of its own
    OkHttpClient.Builder provideOkHttpClientBuilder() {
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
        // The read timeout of 15 seconds caps the wait between bytes of a response. The connect
        // timeout of 5 seconds caps connection setup. Both clients inherit these values.
        builder.readTimeout(15, TimeUnit.SECONDS);
        builder.connectTimeout(5, TimeUnit.SECONDS);
        return builder;
    }

    @Provides @Named("NoAuth") @PerApp
    OkHttpClient provideOkHttpClient(OkHttpClient.Builder builder) {
        // A network interceptor runs for each request that actually goes out on the network and
        // adds Accept-Charset to it. Because this builder is fresh, the interceptor does not end
        // up on the Authorization client as well.
        builder.addNetworkInterceptor(chain -> chain.proceed(chain
                .request()
                .newBuilder()
                .addHeader("Accept-Charset", "utf-8")
                .build()));

        // build() copies the builder's settings into the client, so later changes to the builder
        // would not reach it.
        return builder.build();
    }

    @Provides @Named("Rest") @PerApp
    Retrofit provideRestRetrofit(@Named("NoAuth") OkHttpClient client) {
        // Gson reads and writes Date fields with this pattern, whose trailing Z expects a numeric
        // zone offset such as +0500. A date string in any other shape fails to parse.
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                .create();
        // Uses the same host and plain client as the Web Retrofit but converts bodies as JSON. The
        // RxJava2 adapter lets service methods return RxJava 2 types instead of Call.
        return new Retrofit.Builder()
                .baseUrl("http://www.university.example")
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client).build();
    }

    @Provides @Named("Web") @PerApp
    Retrofit provideWebRetrofit(@Named("NoAuth") OkHttpClient client) {
        // XML counterpart of the Rest Retrofit: it shares the plain client and host, and response
        // bodies are read by SimpleXml.
        return new Retrofit.Builder()
                .baseUrl("http://www.university.example")
                .addConverterFactory(SimpleXmlConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client).build();
    }

    @Provides @PerApp
    WebServiceEvents.Service provideServiceEvents(@Named("Rest") Retrofit retrofit) {
        // create returns a proxy that turns each annotated interface method into an HTTP call.
        // Events and event detail are the only services here that go through the JSON Retrofit.
        return retrofit.create(WebServiceEvents.Service.class);
    }

    @Provides @PerApp
    WebServiceEventDetail.Service provideServiceEventDetail(@Named("Rest") Retrofit retrofit) {
        return retrofit.create(WebServiceEventDetail.Service.class);
    }

    @Provides @PerApp
    WebServiceNews.Service provideServiceNews(@Named("Web") Retrofit retrofit) {
        // News and promo are the only services on the plain XML Retrofit, so their requests carry
        // no Authorization header.
        return retrofit.create(WebServiceNews.Service.class);
    }

    @Provides @PerApp
    WebServicePromo.Service provideServicePromo(@Named("Web") Retrofit retrofit) {
        return retrofit.create(WebServicePromo.Service.class);
    }

    @Provides @Named("Credentials") @PerApp
    String provideCredentials() {
        // The user:password pair is Base64-encoded and prefixed with Basic to form an HTTP
        // basic-auth header value. getBytes uses the platform default charset.
        String userAndPassword = "YOUR_USERNAME:YOUR_PASSWORD";
        // NO_WRAP keeps the encoded text on one line, because a line break inside a header value
        // would make the header invalid.
        return "Basic " + Base64.encodeToString(userAndPassword.getBytes(), Base64.NO_WRAP);
    }

    @Provides @PerApp @Named("Authorization")
    OkHttpClient provideAuthOkHttpClient(OkHttpClient.Builder builder, @Named("Credentials") String authHeader) {
        // Every request from this client carries the charset header, the basic-auth header and a
        // fixed SOAPAction. addHeader appends rather than replaces, so a service method that sets
        // any of these itself sends that header twice.
        builder.addNetworkInterceptor(chain -> chain.proceed(chain
                .request()
                .newBuilder()
                .addHeader("Accept-Charset", "utf-8")
                .addHeader("Authorization", authHeader)
                .addHeader("SOAPAction", "http://services.university.example")
                .build()));

        return builder.build();
    }

    @Provides @PerApp @Named("Service")
    Retrofit provideWebServiceRetrofit(@Named("Authorization") OkHttpClient client) {
        // HTTPS host used by every remaining service. Because this Retrofit takes the
        // Authorization client, every call through it carries the fixed credentials header.
        return new Retrofit.Builder()
                .baseUrl("https://services.university.example")
                .addConverterFactory(SimpleXmlConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client).build();
    }

    @Provides @PerApp
    WebServiceAsesoria.Service provideServiceAsesoria(@Named("Service") Retrofit retrofit) {
        // From here to the end, each service proxy is made from the Service Retrofit. They
        // therefore all share one client, with its connection pool, timeouts and headers.
        return retrofit.create(WebServiceAsesoria.Service.class);
    }

    @Provides @PerApp
    WebServiceAsistencia.Service provideServiceAsistencia(@Named("Service") Retrofit retrofit) {
        return retrofit.create(WebServiceAsistencia.Service.class);
    }

    @Provides @PerApp
    WebServiceContacto.Service provideServiceContacto(@Named("Service") Retrofit retrofit) {
        return retrofit.create(WebServiceContacto.Service.class);
    }

    @Provides @PerApp
    WebServiceContactoCorreo.Service provideServiceContactoCorreo(@Named("Service") Retrofit retrofit) {
        return retrofit.create(WebServiceContactoCorreo.Service.class);
    }

    @Provides @PerApp
    WebServiceConfigIni.Service provideServiceConfigIni(@Named("Service") Retrofit retrofit) {
        return retrofit.create(WebServiceConfigIni.Service.class);
    }

    @Provides @PerApp
    WebServiceContabilizarPago.Service provideServiceContabilizarPago(@Named("Service") Retrofit retrofit) {
        return retrofit.create(WebServiceContabilizarPago.Service.class);
    }

    @Provides @PerApp
    WebServiceCronoEval.Service provideServiceCronoEval(@Named("Service") Retrofit retrofit) {
        return retrofit.create(WebServiceCronoEval.Service.class);
    }

    @Provides @PerApp
    WebServiceCuentasCorrientes.Service provideServiceCuentasCorrientes(@Named("Service") Retrofit retrofit) {
        return retrofit.create(WebServiceCuentasCorrientes.Service.class);
    }

    @Provides @PerApp
    WebServiceEnvioCorreo.Service provideServiceEnvioCorreo(@Named("Service") Retrofit retrofit) {
        return retrofit.create(WebServiceEnvioCorreo.Service.class);
    }

    @Provides @PerApp
    WebServiceLogin.Service provideServiceLogin(@Named("Service") Retrofit retrofit) {
        return retrofit.create(WebServiceLogin.Service.class);
    }

    @Provides @PerApp
    WebServiceLogout.Service provideServiceLogout(@Named("Service") Retrofit retrofit) {
        return retrofit.create(WebServiceLogout.Service.class);
    }

    @Provides @PerApp
    WebServiceNota.Service provideServiceNota(@Named("Service") Retrofit retrofit) {
        return retrofit.create(WebServiceNota.Service.class);
    }

    @Provides @PerApp
    WebServiceNumeroPedido.Service provideServiceNumeroPedido(@Named("Service") Retrofit retrofit) {
        return retrofit.create(WebServiceNumeroPedido.Service.class);
    }

    @Provides @PerApp
    WebServiceRegistroPedido.Service provideServiceRegistroPedido(@Named("Service") Retrofit retrofit) {
        return retrofit.create(WebServiceRegistroPedido.Service.class);
    }

    @Provides @PerApp
    WebServiceServicioNutr.Service provideServiceServicioNtr(@Named("Service") Retrofit retrofit) {
        return retrofit.create(WebServiceServicioNutr.Service.class);
    }

    @Provides @PerApp
    WebServiceTriviaAnswer.Service provideServiceTriviaAnswer(@Named("Service") Retrofit retrofit) {
        return retrofit.create(WebServiceTriviaAnswer.Service.class);
    }

    @Provides @PerApp
    WebServiceTriviaQuestion.Service provideServiceTriviaQuestion(@Named("Service") Retrofit retrofit) {
        return retrofit.create(WebServiceTriviaQuestion.Service.class);
    }

    @Provides @PerApp
    WebServiceUnified.Service provideServiceUnified(@Named("Service") Retrofit retrofit) {
        return retrofit.create(WebServiceUnified.Service.class);
    }

}
