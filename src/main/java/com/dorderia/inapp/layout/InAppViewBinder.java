/*
 * Turns an InAppMessage into styled views. A subclass supplies inflate and bindViews, and each
 * protected setup method finds one view by a fixed id and styles it from the matching part of the
 * message. Colors are parsed with Color.parseColor, text styles are spans over the whole string,
 * and shapes are GradientDrawable layers. Pictures for the background, image and buttons are read
 * from FileCacheManager by uri and message cid in a Runnable posted to the view, then decoded into
 * a RoundedBitmapDrawable, and failures are only logged. The close button, and any other part that
 * carries an action, gets an ActionClickListener built from that action, the message and the
 * controller.
 */
package com.dorderia.inapp.layout;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorderia.R;
import com.dorderia.errors.MktoException;
import com.dorderia.inapp.controlers.ActionClickListener;
import com.dorderia.inapp.controlers.LayoutFactory;
import com.dorderia.inapp.controlers.MessageDialog;
import com.dorderia.inapp.models.InAppBackground;
import com.dorderia.inapp.models.InAppButton;
import com.dorderia.inapp.models.InAppCloseButton;
import com.dorderia.inapp.models.InAppImage;
import com.dorderia.inapp.models.InAppMessage;
import com.dorderia.inapp.models.InAppText;
import com.dorderia.inapp.views.CloseButton;
import com.dorderia.inapp.views.RoundedBitmapDrawable;
import com.dorderia.inapp.views.ScalableImageView;

import java.io.File;

import dorderia.utils.AppUtils;
import dorderia.utils.FileCacheManager;

public abstract class InAppViewBinder {

    /**
     * Shared model that every setup method reads; its cid is also the second key for each
     * cached-file lookup below.
     */
    protected final InAppMessage message;
    protected Context context;
    /**
     * Handed to every ActionClickListener created here, together with the message and the part's
     * action string.
     */
    private final MessageDialog controller;

    public InAppViewBinder(Context context, MessageDialog controller, InAppMessage message) {
        this.context = context;
        this.message = message;
        this.controller = controller;
    }

    /**
     * Inflates this binder's layout and binds the message onto it.
     */
    public abstract View inflate(LayoutInflater inflater);

    /**
     * Binds the parts the message carries onto an inflated layout.
     */
    public abstract void bindViews(View view);

    /**
     * Styles the view with id layout_background. InAppBackground stores either a color or a uri,
     * never both, so at most one of the two branches below runs; TextUtils.isEmpty treats the
     * unused null field as empty.
     */
    protected void setupBackground(View view) {
        final View backgroundView = view.findViewById(R.id.layout_background);
        final InAppBackground background = message.getBackground();
        if(!TextUtils.isEmpty(background.getColor())) {
            // Solid rounded rectangle: fill color, corner radius passed through AppUtils.dpToPx,
            // and a stroke whose width is the raw border_width value.
            GradientDrawable backgroundShape = new GradientDrawable();
            backgroundShape.setShape(GradientDrawable.RECTANGLE);
            backgroundShape.setColor(Color.parseColor(background.getColor()));
            backgroundShape.setCornerRadius(AppUtils.dpToPx(background.getRadius()));
            backgroundShape.setStroke(background.getBorderWidth(), Color.parseColor(background.getBorderColor()));
            backgroundView.setBackground(backgroundShape);
            // Insets the view by the same raw border width on every side. The cast assumes the
            // parent is a RelativeLayout, and setMargins edits the existing params object in
            // place.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)backgroundView.getLayoutParams();
            int borderSize = background.getBorderWidth();
            layoutParams.setMargins(borderSize,borderSize,borderSize,borderSize);
        }
        if(!TextUtils.isEmpty(background.getUri())) {
            // post queues the load on the view's UI thread to run after the current binding
            // finishes, or once the view is attached; the file read and the decode both happen on
            // that thread.
            backgroundView.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        File file = FileCacheManager.getInstance(context.getPackageName()).getFile(background.getUri(), message.getCid());
                        // A missing cached file or an undecodable bitmap leaves the view with no
                        // background set here, because color is null whenever a uri is present.
                        if (file != null && file.exists()) {
                            Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                            if(bitmap != null) {
                                RoundedBitmapDrawable roundedBitmapDrawable = new RoundedBitmapDrawable(bitmap);
                                roundedBitmapDrawable.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                // Unlike the color branch, the border width here goes through
                                // dpToPx, and the bitmap is center-cropped inside the rounded
                                // shape.
                                roundedBitmapDrawable.setBorderColor(Color.parseColor(background.getBorderColor()));
                                roundedBitmapDrawable.setBorderWidth(AppUtils.dpToPx(background.getBorderWidth()));
                                roundedBitmapDrawable.setRadius(AppUtils.dpToPx(background.getRadius()));
                                backgroundView.setBackground(roundedBitmapDrawable);
                            }
                        }
                    } catch (Exception e){
                        // The failure is logged and swallowed, so the runnable ends quietly and
                        // the view keeps whatever background it already had.
                        AppUtils.logError(e.getLocalizedMessage());
                    } catch (MktoException e) {
                        AppUtils.logError(e.getMessage());
                    }
                }
            });
        }
        // A click handler is attached only when the JSON carried an action for the background.
        if(background.getAction() != null) {
            backgroundView.setOnClickListener(new ActionClickListener(background.getAction(), message, controller));
        }
    }

    /**
     * Styles layout_image. It sets the outer margins, picks a scale type, then loads the cached
     * image in a posted Runnable. The margin includes the background's border width, so the image
     * sits inside the frame that setupBackground draws.
     */
    protected void setupImage(View view) {
        final ImageView imageView = (ImageView) view.findViewById(R.id.layout_image);
        final InAppImage image = message.getImage();
        int borderSize = 0;
        if(message.getBackground() != null) {
            borderSize = (int) AppUtils.dpToPx(message.getBackground().getBorderWidth());
        }
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) imageView.getLayoutParams();
        // Example: if dpToPx yields 16 for the image margin and 4 for the border, the margin is
        // 20, applied to left, top and right; the bottom margin is 0.
        int margin = (int)AppUtils.dpToPx(image.getMargin()) + borderSize;
        marginLayoutParams.setMargins(margin,margin,margin,0);
        imageView.setLayoutParams(marginLayoutParams);
        // Color value 0 is fully transparent, which clears any background color the layout gave
        // the image view.
        imageView.setBackgroundColor(0);
        // Only a ScalableImageView takes the model's BOTH, WIDTH or HEIGHT scale. A plain
        // ImageView, or a missing scale_type, falls back to CENTER_CROP.
        if(image.getScaleType() != null) {
            if(imageView instanceof ScalableImageView) {
                ((ScalableImageView) imageView).setScale(image.getScaleType());
            } else {
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
        } else {
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        imageView.post(new Runnable() {
            @Override
            public void run() {
                try {
                    File file = FileCacheManager.getInstance(context.getPackageName()).getFile(image.getUri(), message.getCid());
                    if (file != null && file.exists()) {
                        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                        // Unlike setupBackground, a file that exists but fails to decode clears
                        // the drawable, while a missing file leaves whatever the layout already
                        // showed.
                        if (bitmap != null) {
                            RoundedBitmapDrawable roundedBitmapDrawable = new RoundedBitmapDrawable(bitmap);
                            roundedBitmapDrawable.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            roundedBitmapDrawable.setBorderColor(Color.parseColor(image.getBorderColor()));
                            roundedBitmapDrawable.setBorderWidth(AppUtils.dpToPx(image.getBorderWidth()));
                            roundedBitmapDrawable.setRadius(AppUtils.dpToPx(image.getRadius()));
                            imageView.setImageDrawable(roundedBitmapDrawable);
                        } else {
                            imageView.setImageDrawable(null);
                        }
                    }
                } catch (Exception e){
                    AppUtils.logError(e.getMessage());
                } catch (MktoException e) {
                    AppUtils.logError(e.getMessage());
                }
            }
        });
        // The image becomes clickable only when its model carries an action.
        if(image.getAction() != null) {
            imageView.setOnClickListener(new ActionClickListener(image.getAction(), message, controller));
        }
    }

    /**
     * Places and styles layout_close_button. InAppCloseButton turns an absent action into an empty
     * string, so a listener is always attached here, even when the action is empty.
     */
    protected void setupCloseButton(View view) {
        final CloseButton closeButton = (CloseButton) view.findViewById(R.id.layout_close_button);
        // closeButtonLayoutParams edits and returns the button's own RelativeLayout params, and
        // setLayoutParams hands them back to the view so the new rules take effect.
        closeButton.setLayoutParams(closeButtonLayoutParams(closeButton));
        closeButton.setStyle(message.getCloseButton().getStyle());
        closeButton.setTint(Color.parseColor(message.getCloseButton().getColor()));
        closeButton.setOnClickListener(new ActionClickListener(message.getCloseButton().getAction(), message, controller));
    }

    /**
     * Both text slots share bindText; only the view id and the model part differ.
     */
    protected void setupPrimaryText(View view) {
        final TextView textView = (TextView) view.findViewById(R.id.layout_primary_text);
        bindText(message.getPrimaryText(), textView);
    }

    protected void setupSecondaryText(View view) {
        final TextView textView = (TextView) view.findViewById(R.id.layout_secondary_text);
        bindText(message.getSecondaryText(), textView);
    }

    /**
     * Alignment is compared case-insensitively: "start" gives LEFT, "end" gives RIGHT, and
     * "center" or any other value gives CENTER. The size is applied in scaled pixels, the TextView
     * default, and it also sets the line cap.
     */
    private void bindText(InAppText config, TextView textView) {
        if(config.getAlignment().equalsIgnoreCase("start")){
            textView.setGravity(Gravity.LEFT);
        }else if(config.getAlignment().equalsIgnoreCase("center")){
            textView.setGravity(Gravity.CENTER);
        }else if(config.getAlignment().equalsIgnoreCase("end")){
            textView.setGravity(Gravity.RIGHT);
        } else {
            textView.setGravity(Gravity.CENTER);
        }

        // Each enabled style spans the full text. Bold and italic are separate StyleSpans, so both
        // can apply at once.
        SpannableString spannableString = new SpannableString(config.getText());
        if(config.isUnderline())
            spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
        if(config.isBold())
            spannableString.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, spannableString.length(), 0);
        if(config.isItalic())
            spannableString.setSpan(new StyleSpan(Typeface.ITALIC), 0, spannableString.length(), 0);

        textView.setText(spannableString);
        textView.setTextSize(config.getSize());
        // Example: size 24 gives at most 2 lines, size 32 gives 1, and size 14 gives 3.
        textView.setMaxLines(maxLinesForTextSize(config.getSize()));
        textView.setTextColor(Color.parseColor(config.getColor()));

        if(config.getAction() != null) {
            textView.setOnClickListener(new ActionClickListener(config.getAction(), message, controller));
        }
    }

    /**
     * The primary and secondary buttons differ only in view id and model; both go through
     * bindButton.
     */
    protected void setupPrimaryButton(View view) {
        final Button primaryButton = (Button) view.findViewById(R.id.layout_primary_button);
        bindButton(message.getPrimaryButton(), primaryButton);
    }

    protected void setupSecondaryButton(View view) {
        final Button secondaryButton = (Button) view.findViewById(R.id.layout_secondary_button);
        bindButton(message.getSecondaryButton(), secondaryButton);
    }

    /**
     * Text styling follows bindText but without alignment or a line cap. The background takes one
     * of two paths: with a uri, a cached image replaces it in a posted Runnable; without one, a
     * layered shape is built from color, border, corner style and an optional gradient.
     */
    private void bindButton(final InAppButton button, final Button buttonView) {
        SpannableString spannableString = new SpannableString(button.getText());
        if(button.isUnderline())
            spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
        if(button.isBold())
            spannableString.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, spannableString.length(), 0);
        if(button.isItalic())
            spannableString.setSpan(new StyleSpan(Typeface.ITALIC), 0, spannableString.length(), 0);
        buttonView.setText(spannableString);
        buttonView.setTextSize(button.getTextSize());
        buttonView.setTextColor(Color.parseColor(button.getTextColor()));
        if(button.getAction() != null) {
            buttonView.setOnClickListener(new ActionClickListener(button.getAction(), message, controller));
        }

        // InAppButton leaves style, color, gradient and border unset when it has a uri, which is
        // why those are read only in the else branch.
        if(button.getUri() != null) {
            buttonView.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        File file = FileCacheManager.getInstance(context.getPackageName()).getFile(button.getUri(), message.getCid());
                        if (file != null && file.exists()) {
                            Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                            if (bitmap != null) {
                                // No scale type, radius or border is set on this drawable, unlike
                                // the background and image loaders.
                                RoundedBitmapDrawable roundDrawable = new RoundedBitmapDrawable(bitmap);
                                buttonView.setBackground(roundDrawable);
                            }
                        }
                    } catch (Exception e){
                        AppUtils.logError(e.getMessage());
                    } catch (MktoException e) {
                        AppUtils.logError(e.getMessage());
                    }
                }
            });
        } else {
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setColor(Color.parseColor(button.getColor()));
            if(button.isBorder()) {
                // The border is a fixed 2-pixel white stroke; the model only says whether to draw
                // it.
                gradientDrawable.setStroke(2, Color.WHITE);
            }
            applyCornerRadius(gradientDrawable, button);
            LayerDrawable layerDrawable;
            // The gradient gets the same corner radius and becomes the second layer, so it is
            // drawn above the solid fill.
            if(button.isGradient()){
                GradientDrawable gradient = buildGradient();
                applyCornerRadius(gradient, button);
                layerDrawable = new LayerDrawable(new Drawable[] { gradientDrawable, gradient});
            } else {
                layerDrawable = new LayerDrawable(new Drawable[] { gradientDrawable});
            }
            buttonView.setBackground(layerDrawable);
        }
    }

    /**
     * STYLE1 gives square corners (0dp), STYLE2 gives 8dp and STYLE3 gives 28dp. A switch on a
     * null style throws, so bindButton calls this only on the branch where the style was parsed.
     */
    public void applyCornerRadius(GradientDrawable gradientDrawable, InAppButton button) {
        switch (button.getStyle()){
            case STYLE1: gradientDrawable.setCornerRadius(AppUtils.dpToPx(0));
                break;
            case STYLE2: gradientDrawable.setCornerRadius(AppUtils.dpToPx(8));
                break;
            case STYLE3: gradientDrawable.setCornerRadius(AppUtils.dpToPx(28));
                break;
        }
    }

    /**
     * For LAYOUT_1 to LAYOUT_3 with a STYLE5 close button, the button is pinned to the top start
     * or end corner of layout_content with zero margins. Every other combination pins it to the
     * parent's top corner and keeps the existing margins. Any alignment other than "start"
     * (case-insensitive) means the end side.
     */
    protected ViewGroup.LayoutParams closeButtonLayoutParams(CloseButton closeButton) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) closeButton.getLayoutParams();
        LayoutFactory.LayoutType layoutType = message.getLayoutType();
        String alignment = message.getCloseButton().getLayoutAlignment();
        if (layoutType == LayoutFactory.LayoutType.LAYOUT_1
                || layoutType == LayoutFactory.LayoutType.LAYOUT_2
                || layoutType == LayoutFactory.LayoutType.LAYOUT_3) {
            if(message.getCloseButton().getStyle() == InAppCloseButton.CloseButtonStyle.STYLE5){
                if (alignment.equalsIgnoreCase("start")) {
                    // mapRuleAnchor swaps LEFT and RIGHT rules for START and END, so the corner
                    // mirrors in right-to-left layouts.
                    layoutParams.addRule(mapRuleAnchor(RelativeLayout.ALIGN_LEFT), R.id.layout_content);
                    layoutParams.addRule(RelativeLayout.ALIGN_TOP, R.id.layout_content);
                } else {
                    layoutParams.addRule(mapRuleAnchor(RelativeLayout.ALIGN_RIGHT), R.id.layout_content);
                    layoutParams.addRule(RelativeLayout.ALIGN_TOP, R.id.layout_content);
                }
                // Start and end margins are zeroed separately because setMargins sets only left,
                // top, right and bottom, and relative margins win when both are resolved.
                layoutParams.setMargins(0, 0, 0, 0);
                layoutParams.setMarginEnd(0);
                layoutParams.setMarginStart(0);
            } else{
                if (alignment.equalsIgnoreCase("start")) {
                    layoutParams.addRule(mapRuleAnchor(RelativeLayout.ALIGN_PARENT_LEFT));
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                } else {
                    layoutParams.addRule(mapRuleAnchor(RelativeLayout.ALIGN_PARENT_RIGHT));
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                }
            }
        } else{
            if (alignment.equalsIgnoreCase("start")) {
                layoutParams.addRule(mapRuleAnchor(RelativeLayout.ALIGN_PARENT_LEFT));
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            } else {
                layoutParams.addRule(mapRuleAnchor(RelativeLayout.ALIGN_PARENT_RIGHT));
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            }
        }
        return layoutParams;
    }


    /**
     * Builds a top-to-bottom linear gradient between the gradient_start and gradient_end color
     * resources. A new drawable is returned on each call, and bindButton then gives it the
     * button's corner radius.
     */
    public GradientDrawable buildGradient() {
        int[] colors = {
                context.getResources().getColor(R.color.gradient_start),
                context.getResources().getColor(R.color.gradient_end)
        };
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
        gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        return gradientDrawable;
    }

    // Maps left/right relative layout rules to their start/end counterparts.
    int mapRuleAnchor(int constant) {
        switch (constant){
            case RelativeLayout.ALIGN_LEFT:
                return RelativeLayout.ALIGN_START;
            case RelativeLayout.ALIGN_RIGHT:
                return RelativeLayout.ALIGN_END;
            case RelativeLayout.ALIGN_PARENT_LEFT:
                return RelativeLayout.ALIGN_PARENT_START;
            case RelativeLayout.ALIGN_PARENT_RIGHT:
                return RelativeLayout.ALIGN_PARENT_END;
            // Rules that have no left or right form, such as ALIGN_TOP, pass through unchanged.
            default:
                return constant;
        }
    }

    /**
     * Larger text gets fewer lines: above 30 gives 1, 21 to 30 gives 2, and 20 or less gives 3,
     * zero and negative sizes included.
     */
    public int maxLinesForTextSize(int size) {
        return size > 30 ? 1 : size > 20 ? 2 : 3;
    }
}
