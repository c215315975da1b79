/*
 * Drives the payments screen: it lists pending charges from local storage, refreshes them from the
 * remote accounts service and takes a card payment through its steps. Checkout starts in
 * checkIfItemsAreAlreadyCanceled, then prepareTransaction gets an order number, registers the
 * order and hands a filled VisaNetConfigurationContext to the view. finishTransaction takes the
 * resulting VisaNetPaymentInfo, posts it to the accounting service, shows a receipt and, when
 * RESPUESTA is "1", requests an email. transactionId links the two halves, and all subscriptions
 * share one CompositeDisposable that onDestroy clears.
 */
package pe.edu.syvonix.relme31.ui.presenters;

import android.util.Log;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import pe.com.visanet.lib.VisaNetConfigurationContext;
import pe.com.visanet.lib.VisaNetPaymentInfo;
import pe.edu.syvonix.relme31.domain.DataStorageManager;
import pe.edu.syvonix.relme31.domain.model.Payment;
import pe.edu.syvonix.relme31.repository.ServiceCode;
import pe.edu.syvonix.relme31.repository.UpdateTime;
import pe.edu.syvonix.relme31.repository.ws.WebServiceConfigIni;
import pe.edu.syvonix.relme31.repository.ws.WebServiceContabilizarPago;
import pe.edu.syvonix.relme31.repository.ws.WebServiceCuentasCorrientes;
import pe.edu.syvonix.relme31.repository.ws.WebServiceEnvioCorreo;
import pe.edu.syvonix.relme31.repository.ws.WebServiceNumeroPedido;
import pe.edu.syvonix.relme31.repository.ws.WebServiceRegistroPedido;
import pe.edu.syvonix.relme31.ui.BasePresenter;
import pe.edu.syvonix.relme31.ui.PerActivity;

@PerActivity
public class PaymentPresenter extends BasePresenter<PaymentPresenter.UI> {
    //guarda las sucripciones para poder cancelarlas
    private CompositeDisposable cd = new CompositeDisposable();
    /**
     * The receipt number set by prepareTransaction and read by finishTransaction for NUMORDEN and
     * the email call, so finishTransaction depends on a prior successful prepareTransaction.
     */
    private String transactionId = "";
    private WebServiceConfigIni configIni;
    private WebServiceCuentasCorrientes cuentasCorrientes;
    private WebServiceNumeroPedido numeroPedido; //numero de transaccion
    private WebServiceRegistroPedido registroPedido; //registro de transaccion
    private WebServiceContabilizarPago contabilizarPago;
    private WebServiceEnvioCorreo envioCorreo;
    private DataStorageManager dsm;

    @Inject
    PaymentPresenter(WebServiceConfigIni configIni, WebServiceCuentasCorrientes cuentasCorrientes,
                     WebServiceNumeroPedido numeroPedido, WebServiceRegistroPedido registroPedido,
                     WebServiceContabilizarPago contabilizarPago, WebServiceEnvioCorreo envioCorreo,
                     DataStorageManager dsm) {
        this.configIni = configIni;
        this.cuentasCorrientes = cuentasCorrientes;
        this.numeroPedido = numeroPedido; //numero de transaccion
        this.registroPedido = registroPedido;
        this.contabilizarPago = contabilizarPago;
        this.envioCorreo = envioCorreo;
        this.dsm = dsm;
    }

    /**
     * Sets the refresh mode on the injected accounts service object itself rather than per call;
     * the methods here set NOW whenever they need fresh server data.
     */
    public void setTimeToRefresh(UpdateTime updateTime) {
        cuentasCorrientes.updateTime = updateTime;
    }

    /**
     * Shows cached payments at once, then chains the remote calls. flatMap starts the accounts
     * request only after config-ini emits, and on success the list is redrawn from local data
     * through process; an error in either call goes to onError.
     */
    public void getPayments() {
        ui.showProgress();
        getPaymentsFromLocal(); //desde base de datos <- localcall
        cd.add(configIni.getConfigIni() //servicio config ini
                .flatMap(pair -> cuentasCorrientes.getCuentasCorrientes()) //servicio cuentas <-remotecall
                .subscribe(pair -> process(pair, ()->getPaymentsFromLocal()),//get <- PaymentList
                        throwable -> onError(throwable)));
    }

    /**
     * Rebuilds the list on each call: it clears the adapter, adds the last update time for the
     * payment service code if one is stored, then adds the stored payments or an empty-list
     * message.
     */
    final void getPaymentsFromLocal() {
        ui.clearAdapter();

        Date lastUpdated = dsm.getLastUpdated(ServiceCode.PAYMENT.getCode());
        if (lastUpdated != null) {
            ui.addUpdatedToAdapter(lastUpdated);
        }

        List<Payment> payments = dsm.getPaymentsList();
        if (!payments.isEmpty()) {
            ui.addPaymentListToAdapter(payments);
        } else {
            ui.addIfEmpty("No hay pagos pendientes");
        }
    }

    public void checkIfItemsAreAlreadyCanceled(List<String> codeListSelected, double amount) {
        // Forces a fresh server pull so that charges already paid elsewhere are caught before
        // paying.
        setTimeToRefresh(UpdateTime.NOW); //actualizar cargos desde el servidor
        ui.showProgress();
        cd.add(cuentasCorrientes.getCuentasCorrientes()
                .subscribe(pair -> process(pair, () -> {
                    // Counts how many selected codes appear in the refreshed local list. Selected
                    // [A, B] against local [A, B, C] gives 2, equal to the size, so the
                    // transaction is prepared; if B is no longer stored the count is 1 and the
                    // user is warned. A code repeated in either list counts more than once.
                    int count = 0;
                    List<Payment> payments = dsm.getPaymentsList();
                    /*
                        code1,code2,...codeN: Lista Seleccionada
                        Lista Local
                        Verificar si codeSelected esta en codeLocal
                    */
                    for (Payment payment : payments) {
                        for (String codeSelected : codeListSelected) {
                            if (payment.realmGet$code().equals(codeSelected)) //compara codeSelected con cadena denomida Code
                                count++;
                        }
                    }
                    if (count == codeListSelected.size()) //si en la base de datos se tiene los code selected
                        prepareTransaction(dsm.getPaymentsList(codeListSelected), amount); //el monto, crear la transaccion
                    else {
                        ui.finishPayment();
                        getPaymentsFromLocal();
                        ui.showMessage("Aviso","Uno o varios de los cargos seleccionados ya fueron cancelados.");
                    }
                }),
                throwable -> onError(throwable)));
    }

    private void prepareTransaction(List<Payment> paymentListSelected, double amount) {
        // Expects at least one selected payment; the first one's business unit is used for both
        // the order-number and the registration request, so all selected charges go under that
        // unit.
        Payment payment = paymentListSelected.get(0);
        String businessUnit = payment.realmGet$businessUnit();
        ui.showProgressDialog("Iniciando Pago ...");
        // registroPedido starts only after getNumeroPedido emits, and receives that full response
        // (triple.c) along with the selected payments.
        cd.add(
                numeroPedido.getNumeroPedido(businessUnit)
                        .flatMap(triple -> registroPedido.registroPedido(
                                businessUnit,
                                triple.c, //objeto o datarespose completo
                                paymentListSelected))
                        .subscribe(triple -> {
                                    // The receipt number and merchant id are read from the triple
                                    // emitted by registroPedido, the last call in the chain.
                                    transactionId = triple.c.lvfNroRecibo;
                                    String merchantId = triple.c.lvfCodComer;
                                    boolean testing = "".contains("devapi");
                                    VisaNetConfigurationContext ctx = new VisaNetConfigurationContext();
                                    //es necesario con true o false
                                    ctx.setTesting(testing);
                                    //USER ID token
                                    ctx.setUserTokenId(dsm.getCurrentUser().realmGet$visaToken());
                                    //transaction id
                                    ctx.setTransactionId(transactionId); //WebServiceNumeroPedido
                                    //merchand id
                                    ctx.setMerchantId(merchantId); //WebServiceNumeroPedido
                                    //monto
                                    ctx.setAmount(amount);
                                    ctx.setCurrency(VisaNetConfigurationContext.VisaNetCurrency.PEN);
                                    ctx.setEndPointURL("");
                                    ctx.setAccessKeyId("");
                                    ctx.setSecretAccess("");
                                    ctx.setExternalTransactionId("");
                                    HashMap<String, String> merchantDefinedData = new HashMap<>();
                                    //no tienen nombre, es informacion
                                    merchantDefinedData.put("field3", "movil");
                                    merchantDefinedData.put("field91", merchantId);
                                    merchantDefinedData.put("field92", "syvonix");
                                    ctx.setMerchantDefinedData(merchantDefinedData);

                                    HashMap<String, String> data = new HashMap<>();
                                    if (testing) {
                                        data.put("stage", "development");
                                    }
                                    ctx.setData(data);
                                    // The dialog is hidden before control passes to the view,
                                    // which is handed the finished context to start the payment.
                                    ui.hideProgressDialog();
                                    ui.startTransaction(ctx);
                                },
                                throwable -> {
                                    // If either chained call fails, the checkout is ended and the
                                    // list redrawn from local data, so the user can pick charges
                                    // again.
                                    onError(throwable);
                                    ui.finishPayment();
                                    ui.hideProgressDialog();
                                    getPaymentsFromLocal();
                                }));
    }

    public void finishTransaction(VisaNetPaymentInfo info) {
        // Entries are added to this map, first fallback fields and later DUIS, and this same map
        // is sent to accounting and to the receipt.
        HashMap<String, String> data = info.getData();
        //NUMORDEN,IMP_AUTORIZADO,PAN,FECHAYHORA_TX,DSC_COD_ACCION,RESPUESTA

        // sin datos de VisaNet se registra como operacion denegada
        if (data.isEmpty()) {
            // An empty result is recorded as a denied operation under the current receipt number,
            // with zero amount and RESPUESTA "2". Accounting still gets a record, and no email
            // goes out, since email needs RESPUESTA "1".
            data.put("NUMORDEN", transactionId);
            data.put("IMP_AUTORIZADO", "0.00");
            data.put("PAN", "-");
            data.put("FECHAYHORA_TX", "-");
            data.put("DSC_COD_ACCION", "La operación fue denegada");
            data.put("RESPUESTA", "2");
        }
        ui.showProgressDialog("Finalizando Pago ...");
        cd.add(
                contabilizarPago.contabilizarPago(data) //actualizacion transaccion de cada pago
                        .subscribe(pair -> {
                            //Todo ok, Operacion finalizada sin problemas
                            ui.finishPayment();
                            ui.hideProgressDialog();
                            // NOW is set before getPayments so the list is reloaded from the
                            // server after the payment changed the charges.
                            setTimeToRefresh(UpdateTime.NOW);
                            getPayments();
                            // DUIS tells the receipt whether accounting succeeded: "1" here, "0"
                            // in the error handler.
                            data.put("DUIS", "1");
                            ui.showReceipt(data); //vista -> cierre de pago
                            /*Envio de correo si es aprobado*/
                            if(data.get("RESPUESTA").equals("1")){
                                // The email outcome is only logged and does not change the receipt
                                // already shown.
                                cd.add(
                                        envioCorreo.envioCorreo(transactionId, info.getEmail())
                                                .subscribe(
                                                        pair1 -> Log.i("PaymentPresenter", "Correo Enviado"),
                                                        throwable -> throwable.printStackTrace()
                                                )
                                );
                            }
                        },
                        throwable -> {
                            //Problemas en operacion contabilizarPago
                            ui.finishPayment();
                            ui.hideProgressDialog();
                            // Even when accounting fails, the list is reloaded from the server and
                            // the receipt is still shown.
                            setTimeToRefresh(UpdateTime.NOW);
                            getPayments();
                            data.put("DUIS", "0"); //ui 2do caso
                            ui.showReceipt(data);
                        }));
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        // clear disposes every pending request so no callback reaches the view after destruction,
        // while the CompositeDisposable stays usable for new subscriptions.
        cd.clear();
    }

    /*tanto el presentador (presenter) y las vistas (views) tienen una capa abstracta llamada UI*/
    public interface UI extends BasePresenter.BaseUI {
        void clearAdapter();

        void addUpdatedToAdapter(Date lastUpdated);

        void addPaymentListToAdapter(List<Payment> payments);

        void addIfEmpty(String msg);

        void startTransaction(VisaNetConfigurationContext ctx);

        void showProgressDialog(String msg);

        void hideProgressDialog();

        void finishPayment();

        void showReceipt(HashMap<String, String> data);
    }
}
