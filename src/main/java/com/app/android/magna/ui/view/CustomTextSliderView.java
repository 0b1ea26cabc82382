/*
 * Builds one slide for the image slider. It inflates a layout holding an image and a caption, sets
 * the caption in a custom font, and loads the slide's URL into the image with Glide. The loading
 * bar is hidden once the request ends, whether it succeeds or fails.
 */
package com.app.android.magna.ui.view;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.android.magna.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;

public class CustomTextSliderView extends BaseSliderView
{

	private Context context;
	/**
	 * Shared by every instance, so the font asset is read only once per process. It is created
	 * lazily on the first getView call.
	 */
	private static Typeface font;

	public CustomTextSliderView(Context context)
	{
		super(context);
		this.context = context;
	}

	@Override
	public View getView()
	{
		final View v = LayoutInflater.from(getContext()).inflate(R.layout.render_slider_text, null);
		ImageView target = (ImageView) v.findViewById(R.id.daimajia_slider_image);
		TextView descriptionTextView = (TextView) v.findViewById(R.id.description);

		descriptionTextView.setText(getDescription());

		if(font == null)
			font = Typeface.createFromAsset(context.getAssets(), "fonts/magna-300.ttf");

		descriptionTextView.setTypeface(font);

		Glide.with(context)
			.load(getUrl())
			.listener(new RequestListener<String, GlideDrawable>()
			{
				@Override
				public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource)
				{
					v.findViewById(R.id.loading_bar).setVisibility(View.INVISIBLE);
					// Returning false leaves Glide to apply its normal error handling; the
					// listener only hides the spinner.
					return false;
				}

				@Override
				public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource)
				{
					v.findViewById(R.id.loading_bar).setVisibility(View.INVISIBLE);
					// Returning false lets Glide still set the loaded drawable into the image
					// view.
					return false;
				}
			})
			 .into(target);

		return v;
	}
}
