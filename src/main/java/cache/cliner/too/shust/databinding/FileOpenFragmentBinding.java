/*
 * Holds typed references to thirteen views of the file_open_fragment layout under a
 * ConstraintLayout root. These are a back image, a toolbar with a title text, sort buttons for
 * date, name and size, a delete button, a select-all checkbox with its container and a
 * RecyclerView, plus a guideline, an inner ConstraintLayout and a TextView. inflate creates the
 * tree and hands it to bind, which resolves each id in a fixed sequence and builds the binding
 * only after every lookup succeeds. One missing view aborts the whole bind with a
 * NullPointerException naming that view's resource, so no partly filled binding is ever returned.
 */
package cache.cliner.too.shust.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cache.cliner.too.shust.R;

public final class FileOpenFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView buttonBackToMm;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final Button deleteBtn;

  @NonNull
  public final RecyclerView fileRv;

  /**
   * A Guideline is a ConstraintLayout positioning aid. It is bound like any other view, and its
   * absence fails bind just the same.
   */
  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final AppCompatTextView nameToolBar;

  @NonNull
  public final CheckBox selectedAllCheckBox;

  @NonNull
  public final ConstraintLayout selectedAllLl;

  @NonNull
  public final Button sortDateBtn;

  @NonNull
  public final Button sortNameBtn;

  @NonNull
  public final Button sortSizeBtn;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so that every instance comes from bind, which has already checked that none of the
   * thirteen views is null.
   */
  private FileOpenFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView buttonBackToMm, @NonNull ConstraintLayout constraintLayout5,
      @NonNull Button deleteBtn, @NonNull RecyclerView fileRv, @NonNull Guideline guideline4,
      @NonNull AppCompatTextView nameToolBar, @NonNull CheckBox selectedAllCheckBox,
      @NonNull ConstraintLayout selectedAllLl, @NonNull Button sortDateBtn,
      @NonNull Button sortNameBtn, @NonNull Button sortSizeBtn, @NonNull TextView textView9,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonBackToMm = buttonBackToMm;
    this.constraintLayout5 = constraintLayout5;
    this.deleteBtn = deleteBtn;
    this.fileRv = fileRv;
    this.guideline4 = guideline4;
    this.nameToolBar = nameToolBar;
    this.selectedAllCheckBox = selectedAllCheckBox;
    this.selectedAllLl = selectedAllLl;
    this.sortDateBtn = sortDateBtn;
    this.sortNameBtn = sortNameBtn;
    this.sortSizeBtn = sortSizeBtn;
    this.textView9 = textView9;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileOpenFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the root gets no parent layout params and is not added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileOpenFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the root is added to parent only through the addView
    // branch, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.file_open_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileOpenFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in id.
    int id;
    // Lookups run in the order of the fields. The sequence decides which id is reported when
    // several views are missing, not whether bind fails.
    missingId: {
      id = R.id.button_back_to_mm;
      AppCompatImageView buttonBackToMm = ViewBindings.findChildViewById(rootView, id);
      if (buttonBackToMm == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      Button deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.file_rv;
      // bind only locates the RecyclerView; nothing in this class gives it an adapter or a layout
      // manager.
      RecyclerView fileRv = ViewBindings.findChildViewById(rootView, id);
      if (fileRv == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.name_toolBar;
      AppCompatTextView nameToolBar = ViewBindings.findChildViewById(rootView, id);
      if (nameToolBar == null) {
        break missingId;
      }

      id = R.id.selected_all_check_box;
      CheckBox selectedAllCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (selectedAllCheckBox == null) {
        break missingId;
      }

      // selected_all_ll is searched for inside the root, so it is a separate ConstraintLayout from
      // the root even though both have that type.
      id = R.id.selected_all_ll;
      ConstraintLayout selectedAllLl = ViewBindings.findChildViewById(rootView, id);
      if (selectedAllLl == null) {
        break missingId;
      }

      id = R.id.sort_date_btn;
      Button sortDateBtn = ViewBindings.findChildViewById(rootView, id);
      if (sortDateBtn == null) {
        break missingId;
      }

      id = R.id.sort_name_btn;
      Button sortNameBtn = ViewBindings.findChildViewById(rootView, id);
      if (sortNameBtn == null) {
        break missingId;
      }

      id = R.id.sort_size_btn;
      Button sortSizeBtn = ViewBindings.findChildViewById(rootView, id);
      if (sortSizeBtn == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reaching this line means all thirteen locals are non-null. The cast assumes the layout
      // file's top element is a ConstraintLayout.
      return new FileOpenFragmentBinding((ConstraintLayout) rootView, buttonBackToMm,
          constraintLayout5, deleteBtn, fileRv, guideline4, nameToolBar, selectedAllCheckBox,
          selectedAllLl, sortDateBtn, sortNameBtn, sortSizeBtn, textView9, toolbar);
    }
    // Example: if sort_date_btn and toolbar are both absent, the first eight lookups succeed, the
    // ninth breaks with id equal to R.id.sort_date_btn, and toolbar is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
