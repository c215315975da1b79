/*
 * Holds one payment line in Realm, keyed by an int id. amount, adjustedAmount, rateDiv and
 * rateMult are Strings rather than numbers, so any arithmetic has to parse them first. billDate
 * and dueDate are Dates, and the remaining fields are text codes. Every field, academicYear
 * included, is read and written through a realmGet$/realmSet$ pair that a managed proxy subclass
 * overrides to use the stored row.
 */
package pe.edu.syvonix.relme31.domain.model;

import io.realm.PaymentRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class Payment extends RealmObject implements PaymentRealmProxyInterface {

    public String accountNumber;
    public String adjustedAmount;
    /**
     * Kept as a String, so comparing two amounts as text orders them by characters: "100" sorts
     * before "20".
     */
    public String amount;
    public String associatedCode;
    /**
     * billDate and dueDate are nullable Dates, and nothing here requires dueDate to come after
     * billDate.
     */
    public Date billDate;
    public String businessUnit;
    public String code;
    public String commonId;
    public Date dueDate;
    /**
     * The primary key is a primitive int and Realm does not assign values itself. An id left unset
     * is 0 and targets the same record as any other Payment saved with id 0.
     */
    @PrimaryKey
    public int id;
    public String itemType;
    public String name;
    /**
     * rateDiv and rateMult are Strings like the amounts, so using them as numbers needs parsing
     * first, and nothing here rejects non-numeric text.
     */
    public String rateDiv;
    public String rateMult;
    public String refundNumber;
    public String userCode;

    /**
     * Declared apart from the other fields but stored exactly like them, with its own accessor
     * pair listed first below.
     */
    public String academicYear;

    public Payment() {
        // Managed Realm proxies need their object context injected
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$academicYear() {
        return academicYear;
    }

    @Override
    public String realmGet$accountNumber() {
        return accountNumber;
    }

    @Override
    public String realmGet$adjustedAmount() {
        return adjustedAmount;
    }

    @Override
    public String realmGet$amount() {
        return amount;
    }

    @Override
    public String realmGet$associatedCode() {
        return associatedCode;
    }

    @Override
    public Date realmGet$billDate() {
        return billDate;
    }

    @Override
    public String realmGet$businessUnit() {
        return businessUnit;
    }

    @Override
    public String realmGet$code() {
        return code;
    }

    @Override
    public String realmGet$commonId() {
        return commonId;
    }

    @Override
    public Date realmGet$dueDate() {
        return dueDate;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$itemType() {
        return itemType;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$rateDiv() {
        return rateDiv;
    }

    @Override
    public String realmGet$rateMult() {
        return rateMult;
    }

    @Override
    public String realmGet$refundNumber() {
        return refundNumber;
    }

    @Override
    public String realmGet$userCode() {
        return userCode;
    }

    @Override
    public void realmSet$academicYear(String academicYear) {
        this.academicYear = academicYear;
    }

    @Override
    public void realmSet$accountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    @Override
    public void realmSet$adjustedAmount(String adjustedAmount) {
        this.adjustedAmount = adjustedAmount;
    }

    @Override
    public void realmSet$amount(String amount) {
        this.amount = amount;
    }

    @Override
    public void realmSet$associatedCode(String associatedCode) {
        this.associatedCode = associatedCode;
    }

    @Override
    public void realmSet$billDate(Date billDate) {
        this.billDate = billDate;
    }

    @Override
    public void realmSet$businessUnit(String businessUnit) {
        this.businessUnit = businessUnit;
    }

    @Override
    public void realmSet$code(String code) {
        this.code = code;
    }

    @Override
    public void realmSet$commonId(String commonId) {
        this.commonId = commonId;
    }

    @Override
    public void realmSet$dueDate(Date dueDate) {
        this.dueDate = dueDate;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$itemType(String itemType) {
        this.itemType = itemType;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$rateDiv(String rateDiv) {
        this.rateDiv = rateDiv;
    }

    @Override
    public void realmSet$rateMult(String rateMult) {
        this.rateMult = rateMult;
    }

    @Override
    public void realmSet$refundNumber(String refundNumber) {
        this.refundNumber = refundNumber;
    }

    @Override
    public void realmSet$userCode(String userCode) {
        this.userCode = userCode;
    }
}
