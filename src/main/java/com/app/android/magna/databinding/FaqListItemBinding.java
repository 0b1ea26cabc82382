/*
 * Declares the binding for a FAQ list row with a title, a content text and the RelativeLayout that
 * wraps the content. It also holds three bindable variables: the Faq, a FaqViewHolder handler and
 * a showContent flag. Instances come from inflate or bind, values go in through abstract setters
 * implemented in a subclass, and each getter returns the matching protected field.
 */
package com.app.android.magna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.android.magna.R;
import com.app.android.magna.ui.holder.FaqViewHolder;
import com.app.android.magna.ui.model.Faq;

public abstract class FaqListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  /**
   * A plain view reference: executeBindings never writes to it, so any change to this container is
   * made by callers directly.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView title;

  @Bindable
  protected Faq mFaq;

  @Bindable
  protected FaqViewHolder mHandler;

  /**
   * A primitive boolean, so getShowContent returns false until a setter stores true.
   */
  @Bindable
  protected boolean mShowContent;

  /**
   * Arguments are stored in the order received; content and title share the TextView type, so
   * swapping them would still compile but bind the wrong views.
   */
  protected FaqListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, RelativeLayout contentLayout, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.contentLayout = contentLayout;
    this.title = title;
  }

  public abstract void setFaq(@Nullable Faq faq);

  @Nullable
  public Faq getFaq() {
    return mFaq;
  }

  public abstract void setHandler(@Nullable FaqViewHolder handler);

  @Nullable
  public FaqViewHolder getHandler() {
    return mHandler;
  }

  /**
   * The subclass decides what storing this flag does; the getter only reads the field back.
   */
  public abstract void setShowContent(boolean showContent);

  public boolean getShowContent() {
    return mShowContent;
  }

  /**
   * With a non-null root and attachToRoot false, root supplies the row's layout parameters but the
   * row is not added to it.
   */
  @NonNull
  public static FaqListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FaqListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FaqListItemBinding>inflateInternal(inflater, R.layout.faq_list_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FaqListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component; the null root and false attachToRoot
   * yield a detached row with no parent layout parameters.
   */
  @Deprecated
  @NonNull
  public static FaqListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FaqListItemBinding>inflateInternal(inflater, R.layout.faq_list_item, null, false, bindingComponent);
  }

  public static FaqListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view is the root of a faq_list_item layout.
   */
  @Deprecated
  public static FaqListItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (FaqListItemBinding)bind(bindingComponent, view, R.layout.faq_list_item);
  }
}
