/*
 * Shows one pending charge and keeps a caller-owned selection list in step with taps. The
 * constructor stores the payment, the shared list of selected codes and a listener. Each bind
 * writes name, due date and amount, and sets the checkbox from the list. A tap toggles the
 * payment's code in that list, rechecks the box from the list, then calls the listener.
 */
package pe.edu.syvonix.relme31.ui.adapters;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import jp.eldenix.binder.recycler.RecyclerBinder;

import pe.edu.syvonix.relme31.R;
import pe.edu.syvonix.relme31.domain.model.Payment;
import pe.edu.syvonix.relme31.utils.DateUtils;

/**
 * One pending charge. A tap adds or removes its code in selectedCodes, then calls listener.
 */
public class PaymentRecyclerBinder extends RecyclerBinder<BinderViewType> {

    private Payment payment;
    /**
     * The caller's list, stored without a copy and changed in place by taps, so the caller sees
     * the selection directly.
     */
    private List<String> selectedCodes;
    /**
     * Called after each toggle, with the tapped row view.
     */
    private View.OnClickListener listener;

    public PaymentRecyclerBinder(Activity activity, Payment payment, List<String> selectedCodes, View.OnClickListener listener) {
        super(activity, BinderViewType.PAYMENT);
        this.payment = payment;
        this.selectedCodes = selectedCodes;
        this.listener = listener;
    }

    @Override
    public int layoutResId() {
        return R.layout.item_payment;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        String code = payment.realmGet$code();
        holder.tvTitle.setText(payment.realmGet$name());
        // A null due date gives an empty description, so the date is formatted only when present.
        holder.tvDescription.setText(payment.realmGet$dueDate() == null ? ""
                : "Vence: " + DateUtils.format(DateUtils.F1, payment.realmGet$dueDate()));
        // No number formatting here: the amount's own string form follows the prefix.
        holder.tvAmount.setText("S/." + payment.realmGet$amount());
        // Set on every bind, because a recycled row keeps the last row's check state.
        holder.cbSelect.setChecked(selectedCodes.contains(code));
        holder.itemView.setOnClickListener(v -> {
            // remove returns true when the code was present, so one line toggles. E.g. list [A]:
            // tapping A gives [], tapping B gives [A, B]. If a code appears twice, one tap removes
            // only one copy.
            if (!selectedCodes.remove(code)) selectedCodes.add(code);
            // Reads the list back rather than flipping the box, so the checkbox matches the list
            // after the toggle.
            holder.cbSelect.setChecked(selectedCodes.contains(code));
            // Runs after the list change, so the listener sees the new selection on both select
            // and deselect.
            listener.onClick(v);
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cbSelect) CheckBox cbSelect;
        @BindView(R.id.tvTitle) TextView tvTitle;
        @BindView(R.id.tvDescription) TextView tvDescription;
        @BindView(R.id.tvAmount) TextView tvAmount;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
