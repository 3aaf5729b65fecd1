/*
 * Exposes the views of the activity_set_shipping layout as typed, non-null fields, and offers
 * static factories that build this binding. The inflate overloads create a new view tree from that
 * layout through ViewDataBinding.inflateInternal. The bind overloads wrap a view tree that already
 * exists. Each overload without a component argument passes DataBindingUtil's default component to
 * its deprecated twin. The protected constructor only stores the views it is given, so a subclass
 * decides which view found in the tree goes into which field.
 */
package com.elrotia.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.elrotia.seller.R;
import com.elrotia.widgets.common.SellerHoriInputView;
import com.elrotia.widgets.common.SellerSingleChoiceVerticalView;
import com.elrotia.widgets.common.SellerSpinnerView;
import com.elrotia.widgets.common.SellerToggleView;

/**
 * Holds no state of its own besides the final view fields; dirty tracking and rebinding come from
 * ViewDataBinding and the concrete subclass.
 */
public abstract class ActivitySetShippingBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton btSave;

    @NonNull
    public final SellerSingleChoiceVerticalView lvBattery;

    @NonNull
    public final SellerSpinnerView lvClassification;

    @NonNull
    public final SellerToggleView lvCompressor;

    @NonNull
    public final SellerHoriInputView lvCustomCode;

    @NonNull
    public final SellerHoriInputView lvCustomCodeAttribute;

    @NonNull
    public final SellerHoriInputView lvCustomCodeName;

    @NonNull
    public final SellerToggleView lvFragile;

    @NonNull
    public final SellerHoriInputView lvGrossWeight;

    @NonNull
    public final SellerHoriInputView lvHeight;

    @NonNull
    public final SellerHoriInputView lvLength;

    @NonNull
    public final SellerToggleView lvLiquid;

    @NonNull
    public final SellerToggleView lvMagnetic;

    @NonNull
    public final SellerToggleView lvPower;

    @NonNull
    public final SellerSpinnerView lvShape;

    @NonNull
    public final SellerSpinnerView lvWarehouse;

    @NonNull
    public final SellerHoriInputView lvWidth;

    @NonNull
    public final MaterialToolbar toolbar;

    protected ActivitySetShippingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton btSave, SellerSingleChoiceVerticalView lvBattery,
            SellerSpinnerView lvClassification, SellerToggleView lvCompressor,
            SellerHoriInputView lvCustomCode, SellerHoriInputView lvCustomCodeAttribute,
            SellerHoriInputView lvCustomCodeName, SellerToggleView lvFragile,
            SellerHoriInputView lvGrossWeight, SellerHoriInputView lvHeight,
            SellerHoriInputView lvLength, SellerToggleView lvLiquid, SellerToggleView lvMagnetic,
            SellerToggleView lvPower, SellerSpinnerView lvShape, SellerSpinnerView lvWarehouse,
            SellerHoriInputView lvWidth, MaterialToolbar toolbar) {
        // _localFieldCount goes straight to ViewDataBinding, which uses it to size its tracking of
        // observable fields; the subclass in this package passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        // The fields are final, so each one keeps the view it receives here for the whole life of
        // the binding and can never be pointed at another view.
        this.btSave = btSave;
        this.lvBattery = lvBattery;
        this.lvClassification = lvClassification;
        this.lvCompressor = lvCompressor;
        this.lvCustomCode = lvCustomCode;
        this.lvCustomCodeAttribute = lvCustomCodeAttribute;
        this.lvCustomCodeName = lvCustomCodeName;
        this.lvFragile = lvFragile;
        this.lvGrossWeight = lvGrossWeight;
        this.lvHeight = lvHeight;
        this.lvLength = lvLength;
        this.lvLiquid = lvLiquid;
        this.lvMagnetic = lvMagnetic;
        this.lvPower = lvPower;
        this.lvShape = lvShape;
        this.lvWarehouse = lvWarehouse;
        this.lvWidth = lvWidth;
        this.toolbar = toolbar;
    }

    /**
     * Uses the default component. When attachToRoot is true, the inflated layout is added to root;
     * otherwise root only supplies layout parameters, and root may be null.
     */
    @NonNull
    public static ActivitySetShippingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id is fixed to R.layout.activity_set_shipping, so this class can only inflate
     * that one layout, whatever component is passed.
     */
    @NonNull
    @Deprecated
    public static ActivitySetShippingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySetShippingBinding>inflateInternal(inflater, R.layout.activity_set_shipping, root, attachToRoot, component);
    }

    /**
     * Passes no parent, so the new root view is left unattached and gets no layout parameters from
     * a container; use the three-argument overload when the parent's parameters matter.
     */
    @NonNull
    public static ActivitySetShippingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySetShippingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivitySetShippingBinding>inflateInternal(inflater, R.layout.activity_set_shipping, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_set_shipping instead of inflating a new one,
     * using the default component.
     */
    public static ActivitySetShippingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySetShippingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on ViewDataBinding.bind building the binding class registered for
        // activity_set_shipping; a view from another layout would not yield this type.
        return (ActivitySetShippingBinding)bind(component, view, R.layout.activity_set_shipping);
    }
}
