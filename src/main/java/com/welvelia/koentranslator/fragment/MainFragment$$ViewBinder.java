/*
 * Connects MainFragment's public view fields to the views of an inflated layout, and later
 * disconnects them. bind looks up each id in the given source through the Finder and casts the
 * view to the field's type. unbind sets the same fields back to null. ButterKnife.bind in
 * MainFragment.onCreateView leads to bind, and ButterKnife.unbind in onDestroyView leads to
 * unbind. A view added to or removed from the layout needs a matching change in both methods and a
 * field on MainFragment.
 */
package com.welvelia.koentranslator.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.welvelia.koentranslator.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * The binder writes the fragment's fields directly, so every field it touches must stay
 * non-private on MainFragment. T lets the same binder serve subclasses of MainFragment.
 */
public class MainFragment$$ViewBinder<T extends MainFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * The lookups run one after another, in the order shown. findRequiredView stops the binding
     * with an error naming the field if the id is missing from source, so no field is left
     * silently null. castView reports the same description when the view has a different type.
     * Fields bound before a failing lookup keep their values.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T fragment, Object source) {
        // Each description string appears twice: once for the lookup and once for the cast.
        // Renaming a field means changing both strings as well as the assignment.
        fragment.editText = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edit_text,
                "field 'editText'"), R.id.edit_text, "field 'editText'");
        fragment.textView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text_view,
                "field 'textView'"), R.id.text_view, "field 'textView'");
        fragment.sendButton = (FloatingActionButton) finder.castView((View) finder.findRequiredView(source, R.id.send_button,
                "field 'sendButton'"), R.id.send_button, "field 'sendButton'");
        fragment.microButton = (FloatingActionButton) finder.castView((View) finder.findRequiredView(source,
                R.id.micro_button, "field 'microButton'"), R.id.micro_button, "field 'microButton'");
        fragment.swapButton = (FloatingActionButton) finder.castView((View) finder.findRequiredView(source, R.id.swap_button,
                "field 'swapButton'"), R.id.swap_button, "field 'swapButton'");
        fragment.closeButton = (FloatingActionButton) finder.castView((View) finder.findRequiredView(source,
                R.id.close_button, "field 'closeButton'"), R.id.close_button, "field 'closeButton'");
        fragment.volumeButton1 = (FloatingActionButton) finder.castView((View) finder.findRequiredView(source,
                R.id.volume_button_1, "field 'volumeButton1'"), R.id.volume_button_1, "field 'volumeButton1'");
        fragment.progressBar = (ProgressBar) finder.castView((View) finder.findRequiredView(source, R.id.progress_bar,
                "field 'progressBar'"), R.id.progress_bar, "field 'progressBar'");
        fragment.copyButton1 = (FloatingActionButton) finder.castView((View) finder.findRequiredView(source,
                R.id.copy_button_1, "field 'copyButton1'"), R.id.copy_button_1, "field 'copyButton1'");
        fragment.imageButton = (FloatingActionButton) finder.castView((View) finder.findRequiredView(source,
                R.id.image_button, "field 'imageButton'"), R.id.image_button, "field 'imageButton'");
        fragment.cardTitleTV1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.card_title_tv_1,
                "field 'cardTitleTV1'"), R.id.card_title_tv_1, "field 'cardTitleTV1'");
        fragment.cardTitleTV2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.card_title_tv_2,
                "field 'cardTitleTV2'"), R.id.card_title_tv_2, "field 'cardTitleTV2'");
        fragment.favoriteButton = (FloatingActionButton) finder.castView((View) finder.findRequiredView(source,
                R.id.favorite_button, "field 'favoriteButton'"), R.id.favorite_button, "field 'favoriteButton'");
        fragment.shareButton = (FloatingActionButton) finder.castView((View) finder.findRequiredView(source,
                R.id.share_button, "field 'shareButton'"), R.id.share_button, "field 'shareButton'");
        fragment.volumeButton2 = (FloatingActionButton) finder.castView((View) finder.findRequiredView(source,
                R.id.volume_button_2, "field 'volumeButton2'"), R.id.volume_button_2, "field 'volumeButton2'");
        fragment.copyButton2 = (FloatingActionButton) finder.castView((View) finder.findRequiredView(source,
                R.id.copy_button_2, "field 'copyButton2'"), R.id.copy_button_2, "field 'copyButton2'");
        fragment.progressBar2 = (ProgressBar) finder.castView((View) finder.findRequiredView(source, R.id.progress_bar_2,
                "field 'progressBar2'"), R.id.progress_bar_2, "field 'progressBar2'");
        // The field name translateProgress differs from its id translate_progress_bar. The
        // descriptions use the field name, so error messages point at the Java field.
        fragment.translateProgress = (ProgressBar) finder.castView((View) finder.findRequiredView(source,
                R.id.translate_progress_bar, "field 'translateProgress'"), R.id.translate_progress_bar,
                "field 'translateProgress'");
        fragment.googleImg = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.google_img,
                "field 'googleImg'"), R.id.google_img, "field 'googleImg'");
        fragment.recyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler_view,
                "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'");
        fragment.detectProgress = (ProgressBar) finder.castView((View) finder.findRequiredView(source,
                R.id.detect_progress_bar, "field 'detectProgress'"), R.id.detect_progress_bar, "field 'detectProgress'");
    }

    /**
     * Clears exactly the fields that bind sets, so the fragment holds no views after its view is
     * destroyed. MainFragment code that runs later, such as text callbacks or async results,
     * checks editText or textView for null before using them.
     */
    @Override
    public void unbind(T fragment) {
        fragment.editText = null;
        fragment.textView = null;
        fragment.sendButton = null;
        fragment.microButton = null;
        fragment.swapButton = null;
        fragment.closeButton = null;
        fragment.volumeButton1 = null;
        fragment.progressBar = null;
        fragment.copyButton1 = null;
        fragment.imageButton = null;
        fragment.cardTitleTV1 = null;
        fragment.cardTitleTV2 = null;
        fragment.favoriteButton = null;
        fragment.shareButton = null;
        fragment.volumeButton2 = null;
        fragment.copyButton2 = null;
        fragment.progressBar2 = null;
        fragment.translateProgress = null;
        fragment.googleImg = null;
        fragment.recyclerView = null;
        fragment.detectProgress = null;
    }
}
