/*
 * Ties the views of the ds_maps_activity_basic_prompt layout to typed fields and two bindable
 * flags, showArrow and showData. Every inflate or bind overload ends in a ViewDataBinding call
 * with that layout id, which builds the concrete subclass and passes the views to the constructor.
 * A caller keeps the returned object, reads views through its final fields and changes the flags
 * through the abstract setters.
 */
package com.ds.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ds.find.R;
import com.google.android.material.divider.MaterialDivider;

/**
 * Abstract, so code can only get an instance from the static inflate or bind methods, which return
 * a concrete subclass.
 */
public abstract class DsMapsActivityBasicPromptBinding extends ViewDataBinding {
    public final RadioGroup answers;
    public final ImageView backArrow;
    public final LinearLayoutCompat buttonGroup;
    public final TextView flowTv;
    public final TextView merAddLabel;
    public final TextView merAddress;
    public final TextView merBusinessEntity;
    public final TextView merBusinessEntityLabel;
    public final TextView merCategory;
    public final TextView merCategoryLabel;
    public final ConstraintLayout merDetailsCl;
    public final MaterialDivider merDetailsDivider;
    public final RelativeLayout merDetailsRv;
    public final TextView merDistance;
    public final TextView merDistanceLabel;
    public final TextView merLegalName;
    public final TextView merLegalNameLabel;
    public final TextView merName;
    public final TextView merTurnover;
    public final TextView merTurnoverLabel;
    public final TextView merType;
    public final TextView merTypeLabel;
    public final NestedScrollView nestedPromtScroll;
    public final TextView primaryButton;
    public final TextView question;
    public final LinearLayout questionLl;
    public final TextView secondaryButton;
    public final TextView showDetails;
    public final AppCompatButton singleButton;
    /**
     * Backs getShowArrow. This class never writes it, so it holds false until a subclass setter
     * stores a value.
     */
    @Bindable
    protected boolean mShowArrow;
    /**
     * Backs getShowData. As with mShowArrow, only a subclass setter can change it from its default
     * of false.
     */
    @Bindable
    protected boolean mShowData;

    /**
     * Each view argument is stored once in a final field, so a field keeps pointing at the same
     * view for the life of the binding.
     */
    protected DsMapsActivityBasicPromptBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RadioGroup answers, ImageView backArrow, LinearLayoutCompat buttonGroup, TextView flowTv,
            TextView merAddLabel, TextView merAddress, TextView merBusinessEntity,
            TextView merBusinessEntityLabel, TextView merCategory, TextView merCategoryLabel,
            ConstraintLayout merDetailsCl, MaterialDivider merDetailsDivider,
            RelativeLayout merDetailsRv, TextView merDistance, TextView merDistanceLabel,
            TextView merLegalName, TextView merLegalNameLabel, TextView merName,
            TextView merTurnover, TextView merTurnoverLabel, TextView merType,
            TextView merTypeLabel, NestedScrollView nestedPromtScroll, TextView primaryButton,
            TextView question, LinearLayout questionLl, TextView secondaryButton,
            TextView showDetails, AppCompatButton singleButton) {
        // The root view and local field count go to ViewDataBinding, which keeps them for the
        // binding's own bookkeeping.
        super(_bindingComponent, _root, _localFieldCount);
        this.answers = answers;
        this.backArrow = backArrow;
        this.buttonGroup = buttonGroup;
        this.flowTv = flowTv;
        this.merAddLabel = merAddLabel;
        this.merAddress = merAddress;
        this.merBusinessEntity = merBusinessEntity;
        this.merBusinessEntityLabel = merBusinessEntityLabel;
        this.merCategory = merCategory;
        this.merCategoryLabel = merCategoryLabel;
        this.merDetailsCl = merDetailsCl;
        this.merDetailsDivider = merDetailsDivider;
        this.merDetailsRv = merDetailsRv;
        this.merDistance = merDistance;
        this.merDistanceLabel = merDistanceLabel;
        this.merLegalName = merLegalName;
        this.merLegalNameLabel = merLegalNameLabel;
        this.merName = merName;
        this.merTurnover = merTurnover;
        this.merTurnoverLabel = merTurnoverLabel;
        this.merType = merType;
        this.merTypeLabel = merTypeLabel;
        this.nestedPromtScroll = nestedPromtScroll;
        this.primaryButton = primaryButton;
        this.question = question;
        this.questionLl = questionLl;
        this.secondaryButton = secondaryButton;
        this.showDetails = showDetails;
        this.singleButton = singleButton;
    }

    public static DsMapsActivityBasicPromptBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, so a caller that has none does not need the
        // deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DsMapsActivityBasicPromptBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot false and a non-null root, the root only supplies layout parameters
        // and the returned root view is not added to it.
        return ViewDataBinding.<DsMapsActivityBasicPromptBinding>inflateInternal(inflater, R.layout.ds_maps_activity_basic_prompt, root, attachToRoot, component);
    }

    public static DsMapsActivityBasicPromptBinding inflate(LayoutInflater inflater) {
        // Same path as the three-argument form, but with no parent and no attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DsMapsActivityBasicPromptBinding inflate(LayoutInflater inflater,
            Object component) {
        // A null parent and false attach mean the caller must add the root view itself, for
        // example through setContentView.
        return ViewDataBinding.<DsMapsActivityBasicPromptBinding>inflateInternal(inflater, R.layout.ds_maps_activity_basic_prompt, null, false, component);
    }

    public static DsMapsActivityBasicPromptBinding bind(View view) {
        // Binds to an already inflated view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DsMapsActivityBasicPromptBinding bind(View view,
            Object component) {
        // The cast holds only if the view was inflated from this same layout, since the layout id
        // is what chooses the binding class.
        return (DsMapsActivityBasicPromptBinding)bind(component, view, R.layout.ds_maps_activity_basic_prompt);
    }

    /**
     * Abstract, so how the arrow flag reaches the views is decided by the concrete subclass.
     */
    public abstract void setShowArrow(boolean showArrow);

    public abstract void setShowData(boolean showData);

    /**
     * Only reads the protected field, so it returns a new value only after a subclass setter has
     * stored it.
     */
    public boolean getShowData() {
        return mShowData;
    }

    public boolean getShowArrow() {
        return mShowArrow;
    }
}
