/*
 * Describes a subscription plan that can be bought, as the backend sends it, and lets it travel
 * between Android components as a Parcel. Every value is kept as a String, price and duration
 * included, so any arithmetic needs the caller to parse it first. The Parcel constructor must read
 * the seven strings in exactly the order writeToParcel writes them. A new field has to go at the
 * same position in both.
 */
package com.ixlavex.trailers.data.model.plans;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

/**
 * A subscription plan offered for purchase.
 */
public class Plan implements Parcelable {

    /** The plan's id, which PayPal's subscription record names as the pack. */
    @SerializedName("id")
    private String id;

    @SerializedName("stripe_plan_id")
    private String stripePlanId;

    /** The plan's length in days. */
    @SerializedName("pack_duration")
    private String packDuration;

    @SerializedName("currency")
    private String currency;

    @SerializedName("description")
    private String description;

    @SerializedName("name")
    private String name;

    @SerializedName("price")
    private String price;

    /**
     * Android rebuilds plans from a Parcel through this CREATOR, which hands the Parcel to the
     * protected constructor.
     */
    public static final Creator<Plan> CREATOR = new Creator<Plan>() {
        @Override
        public Plan createFromParcel(Parcel in) {
            return new Plan(in);
        }

        @Override
        public Plan[] newArray(int size) {
            return new Plan[size];
        }
    };

    public Plan() {
    }

    /**
     * All seven values are strings, so a read out of order would not fail. It would put values
     * into the wrong fields without any error.
     */
    protected Plan(Parcel in) {
        id = in.readString();
        stripePlanId = in.readString();
        packDuration = in.readString();
        currency = in.readString();
        description = in.readString();
        name = in.readString();
        price = in.readString();
    }

    public String getId() {
        return id;
    }

    public String getStripePlanId() {
        return stripePlanId;
    }

    public String getPackDuration() {
        return packDuration;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDescription() {
        return description;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no special contents to report.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.stripePlanId);
        dest.writeString(this.packDuration);
        dest.writeString(this.currency);
        dest.writeString(this.description);
        dest.writeString(this.name);
        dest.writeString(this.price);
    }
}
