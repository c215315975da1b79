/*
 * Robolectric tests of the pending charges list and of a card payment that the fake server
 * declines. openPayments logs in without the UI and builds PaymentActivity, waiting for its rows.
 * The payment runs as a chain of child screens: terms, then payment method, each finishing with a
 * result. returnResult hands that result back to the payment screen by hand, after which the
 * payment screen moves on. The receipt and the server's recorded order then show the denial, and
 * the charges are still listed with nothing selected.
 */
package pe.edu.syvonix.relme31.ui.views;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pe.edu.syvonix.relme31.ui.views.IntranetScreensTest.clickRow;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import pe.edu.syvonix.relme31.R;

/** The pending charges (Mi SyvoNix's payment button opens them) and a card payment through VisaNet. */
public class PaymentScreensTest extends ScreenTest {


    @Test
    public void thePendingChargesAreListedWithDueDateAndAmount() {
        PaymentActivity pay = openPayments();
        // Each charge shows its concept, due date and amount, and all three concepts must be
        // present.
        assertTrue(texts(pay).containsAll(asList("SEGUNDA CUOTA DE PENSIÓN", "Vence: 31/10/2026", "S/.1450.00",
                "TERCERA CUOTA DE PENSIÓN", "Vence: 30/11/2026", "DUPLICADO DE CARNÉ", "Vence: 31/12/2026", "S/.25.00")));
    }

    @Test
    public void aDeclinedCardPaymentShowsADeniedReceiptAndTheChargesStay() throws InterruptedException {
        PaymentActivity pay = openPayments();
        // Paying re-reads the charges with UpdateTime.NOW, which refetches only a stamp a second old.
        Thread.sleep(1100);
        clickRow(pay, "SEGUNDA CUOTA DE PENSIÓN");
        clickRow(pay, "DUPLICADO DE CARNÉ");
        // The two selected rows add up: 1450.00 + 25.00 gives the 1475.00 shown in the total.
        assertEquals("Total: S/.1475.00", ((TextView) pay.findViewById(R.id.tvTotal)).getText().toString());
        pay.findViewById(R.id.btnPay).performClick();
        PaymentTermsActivity terms = next(pay, PaymentTermsActivity.class);
        // The terms box is checked before Continue, which is then expected to finish the screen.
        terms.findViewById(R.id.cbAccept).performClick();
        terms.findViewById(R.id.btnContinue).performClick();
        // The terms screen does not start the next one; its result reaches the payment screen only
        // through returnResult, which then starts the method screen.
        returnResult(terms, pay);
        PaymentMethodActivity method = next(pay, PaymentMethodActivity.class);
        assertTrue(texts(method).contains("Total a pagar: S/.1475.00"));
        // Choosing the card method finishes that screen too, and its result starts the payment and
        // the receipt.
        method.findViewById(R.id.btnVisa).performClick();
        returnResult(method, pay);
        // The receipt starts only after the server answers, so the test waits for a pending start.
        waitFor("the receipt", () -> shadowOf(pay).peekNextStartedActivity() != null);
        PaymentReceiptActivity receipt = next(pay, PaymentReceiptActivity.class);
        assertTrue(texts(receipt).toString(), texts(receipt).containsAll(asList("Pago denegado", "La operación fue denegada", "70001", "S/.0.00")));
        // The fake server records orders, and the first one must be booked as denied.
        assertEquals("the denial is booked", "denied", server.orders().get(0).get("state"));
        assertEquals(View.GONE, receipt.findViewById(R.id.tvNote).getVisibility());
        // With the selection cleared, the pay bar hides while the same charges stay listed.
        waitFor("the charges, unselected", () -> pay.findViewById(R.id.layoutPay).getVisibility() == View.GONE
                && texts(pay).containsAll(asList("SEGUNDA CUOTA DE PENSIÓN", "DUPLICADO DE CARNÉ")));
    }

    private PaymentActivity openPayments() {
        loginAna();
        PaymentActivity pay = Robolectric.buildActivity(PaymentActivity.class).setup().get();
        waitFor("the charges", () -> texts(pay).contains("DUPLICADO DE CARNÉ"));
        return pay;
    }

    /** Hands the finished screen's result back to the one that asked for it. */
    private static void returnResult(Activity child, Activity parent) {
        // Idling runs the finish the child posted, and the assertion checks that it really
        // finished before its result is forwarded.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(child.isFinishing());
        // The child's launching intent, result code and result data are delivered as if the
        // payment screen had received the result.
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }
}
