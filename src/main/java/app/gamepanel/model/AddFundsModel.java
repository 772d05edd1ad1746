package app.gamepanel.model;

import app.common.util.text.ResponseUtils;

/**
 * Immutable record of one fund request. Every field is a String, amount and insertDate included,
 * so nothing here parses numbers or dates.
 */
public final class AddFundsModel {
    public final String amount;
    public final String depositType;
    public final String fundStatus;
    public final String id;
    public final String insertDate;
    public final String rejectRemark;
    public final String txRequestNumber;
    public final String txnId;
    public final String txnRef;
    public final String userId;

    /**
     * Compares all ten fields. Keep this list in step with hashCode so that equal objects always
     * hash alike.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddFundsModel)) {
            return false;
        }
        AddFundsModel addFundsModel = (AddFundsModel) obj;
        if (!e.n.c.g_2.a(this.id, addFundsModel.id)) {
            return false;
        }
        if (!e.n.c.g_2.a(this.userId, addFundsModel.userId)) {
            return false;
        }
        if (!e.n.c.g_2.a(this.amount, addFundsModel.amount)) {
            return false;
        }
        if (!e.n.c.g_2.a(this.txRequestNumber, addFundsModel.txRequestNumber)) {
            return false;
        }
        if (!e.n.c.g_2.a(this.txnId, addFundsModel.txnId)) {
            return false;
        }
        if (!e.n.c.g_2.a(this.txnRef, addFundsModel.txnRef)) {
            return false;
        }
        if (!e.n.c.g_2.a(this.insertDate, addFundsModel.insertDate)) {
            return false;
        }
        if (!e.n.c.g_2.a(this.fundStatus, addFundsModel.fundStatus)) {
            return false;
        }
        if (!e.n.c.g_2.a(this.depositType, addFundsModel.depositType)) {
            return false;
        }
        if (!e.n.c.g_2.a(this.rejectRemark, addFundsModel.rejectRemark)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // id and rejectRemark are dereferenced directly, so a null in either throws
        // NullPointerException here. The other eight fields are passed to
        // ResponseUtils.combineHash instead.
        return this.rejectRemark.hashCode() + ResponseUtils.combineHash(this.depositType, ResponseUtils.combineHash(this.fundStatus, ResponseUtils.combineHash(this.insertDate, ResponseUtils.combineHash(this.txnRef, ResponseUtils.combineHash(this.txnId, ResponseUtils.combineHash(this.txRequestNumber, ResponseUtils.combineHash(this.amount, ResponseUtils.combineHash(this.userId, this.id.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31);
    }

    public String toString() {
        // The label reads "AddfundsModel", not the class name, so log searches must use that
        // spelling.
        StringBuilder f2 = ResponseUtils.builderOf("AddfundsModel(id=");
        f2.append(this.id);
        f2.append(", user_id=");
        f2.append(this.userId);
        f2.append(", amount=");
        f2.append(this.amount);
        f2.append(", tx_request_number=");
        f2.append(this.txRequestNumber);
        f2.append(", txn_id=");
        f2.append(this.txnId);
        f2.append(", txn_ref=");
        f2.append(this.txnRef);
        f2.append(", insert_date=");
        f2.append(this.insertDate);
        f2.append(", fund_status=");
        f2.append(this.fundStatus);
        f2.append(", deposit_type=");
        f2.append(this.depositType);
        f2.append(", reject_remark=");
        f2.append(this.rejectRemark);
        f2.append(')');
        return f2.toString();
    }

    /**
     * All ten parameters are Strings, so swapping two positionally still compiles. Callers must
     * keep the order id, userId, amount, txRequestNumber, txnId, txnRef, insertDate, fundStatus,
     * depositType, rejectRemark.
     */
    public AddFundsModel(String id, String userId, String amount, String txRequestNumber, String txnId, String txnRef, String insertDate, String fundStatus, String depositType, String rejectRemark) {
        e.n.c.g_2.e(id, "id");
        e.n.c.g_2.e(userId, "user_id");
        e.n.c.g_2.e(amount, "amount");
        e.n.c.g_2.e(txRequestNumber, "tx_request_number");
        e.n.c.g_2.e(txnId, "txn_id");
        e.n.c.g_2.e(txnRef, "txn_ref");
        e.n.c.g_2.e(insertDate, "insert_date");
        e.n.c.g_2.e(fundStatus, "fund_status");
        e.n.c.g_2.e(depositType, "deposit_type");
        e.n.c.g_2.e(rejectRemark, "reject_remark");
        this.id = id;
        this.userId = userId;
        this.amount = amount;
        this.txRequestNumber = txRequestNumber;
        this.txnId = txnId;
        this.txnRef = txnRef;
        this.insertDate = insertDate;
        this.fundStatus = fundStatus;
        this.depositType = depositType;
        this.rejectRemark = rejectRemark;
    }
}
