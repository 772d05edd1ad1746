/*
 * Holds one add-funds request as ten immutable strings, each of which the constructor requires to
 * be non-null, plus a status alias. The constructor is the only writer. equals, hashCode and
 * toString then read the same ten fields in one fixed order: id, userId, amount, txRequestNumber,
 * txnId, txnRef, insertDate, fundStatus, depositType, rejectRemark. Two requests built from the
 * same values therefore compare equal and hash alike, and nothing changes after construction.
 */
package app.gamepanel.model;

import app.util.ResponseUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * The class and all its fields are final, so an instance's equality and hash stay fixed once it is
 * built.
 */
public final class AddFundsModel {
    public final String amount;
    public final String depositType;
    public final String fundStatus;
    /** The request's status, the same value as fundStatus. */
    public final String status;
    public final String id;
    public final String insertDate;
    public final String rejectRemark;
    public final String txRequestNumber;
    public final String txnId;
    public final String txnRef;
    public final String userId;

    /**
     * Compares field by field with Intrinsics.areEqual, which treats two nulls as equal and
     * otherwise calls equals, and returns false at the first mismatch. status is not compared,
     * because the constructor always sets it from the same argument as fundStatus, and fundStatus
     * is compared.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddFundsModel)) {
            return false;
        }
        AddFundsModel addFundsModel = (AddFundsModel) obj;
        if (!Intrinsics.areEqual(this.id, addFundsModel.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userId, addFundsModel.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amount, addFundsModel.amount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.txRequestNumber, addFundsModel.txRequestNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.txnId, addFundsModel.txnId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.txnRef, addFundsModel.txnRef)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.insertDate, addFundsModel.insertDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fundStatus, addFundsModel.fundStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.depositType, addFundsModel.depositType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rejectRemark, addFundsModel.rejectRemark)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the fields in equals' order through nested ResponseUtils.combineHash calls, each
        // with multiplier 31. The innermost call is seeded with id.hashCode() * 31, and
        // rejectRemark's hash is added outside the chain. Calling hashCode() directly on id and
        // rejectRemark relies on the constructor's non-null checks.
        return this.rejectRemark.hashCode() + ResponseUtils.combineHash(this.depositType, ResponseUtils.combineHash(this.fundStatus, ResponseUtils.combineHash(this.insertDate, ResponseUtils.combineHash(this.txnRef, ResponseUtils.combineHash(this.txnId, ResponseUtils.combineHash(this.txRequestNumber, ResponseUtils.combineHash(this.amount, ResponseUtils.combineHash(this.userId, this.id.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31);
    }

    public String toString() {
        // Keys are printed in snake_case (user_id, txn_ref and so on), matching the names used in
        // the null checks rather than the Java fields, and status is not printed.
        StringBuilder builder = ResponseUtils.newBuilder("AddfundsModel(id=");
        builder.append(this.id);
        builder.append(", user_id=");
        builder.append(this.userId);
        builder.append(", amount=");
        builder.append(this.amount);
        builder.append(", tx_request_number=");
        builder.append(this.txRequestNumber);
        builder.append(", txn_id=");
        builder.append(this.txnId);
        builder.append(", txn_ref=");
        builder.append(this.txnRef);
        builder.append(", insert_date=");
        builder.append(this.insertDate);
        builder.append(", fund_status=");
        builder.append(this.fundStatus);
        builder.append(", deposit_type=");
        builder.append(this.depositType);
        builder.append(", reject_remark=");
        builder.append(this.rejectRemark);
        builder.append(')');
        return builder.toString();
    }

    public AddFundsModel(String id, String userId, String amount, String txRequestNumber, String txnId, String txnRef, String insertDate, String fundStatus, String depositType, String rejectRemark) {
        // All ten checks run before any field is assigned, so a null argument throws, naming its
        // snake_case key, and no field is set.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(userId, "user_id");
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(txRequestNumber, "tx_request_number");
        Intrinsics.checkNotNullParameter(txnId, "txn_id");
        Intrinsics.checkNotNullParameter(txnRef, "txn_ref");
        Intrinsics.checkNotNullParameter(insertDate, "insert_date");
        Intrinsics.checkNotNullParameter(fundStatus, "fund_status");
        Intrinsics.checkNotNullParameter(depositType, "deposit_type");
        Intrinsics.checkNotNullParameter(rejectRemark, "reject_remark");
        this.id = id;
        this.userId = userId;
        this.amount = amount;
        this.txRequestNumber = txRequestNumber;
        this.txnId = txnId;
        this.txnRef = txnRef;
        this.insertDate = insertDate;
        this.fundStatus = fundStatus;
        // Takes the same parameter as fundStatus, and both fields are final, so the two can never
        // diverge.
        this.status = fundStatus;
        this.depositType = depositType;
        this.rejectRemark = rejectRemark;
    }
}
