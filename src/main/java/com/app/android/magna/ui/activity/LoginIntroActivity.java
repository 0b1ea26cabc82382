/*
 * Entry screen that either forwards straight to the home screen or shows an intro slider with a
 * login button. onCreate binds the layout, then reads a boolean from default shared preferences.
 * When it is true, it starts HomeActivity and finishes, so the intro never shows. Otherwise it
 * colours the status bar and fills the slider from a caption-to-image map. onLoginClick moves on
 * to LoginActivity, and onStop halts the slider's auto cycle.
 */
package com.app.android.magna.ui.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.app.android.magna.R;
import com.app.android.magna.databinding.ActivityLoginIntroBinding;
import com.app.android.magna.ui.activity.calligraphy.CalligraphyRxAppCompatActivity;
import com.app.android.magna.ui.utils.GenericUiCustomization;
import com.app.android.magna.ui.view.CustomTextSliderView;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.Transformers.BaseTransformer;
import com.daimajia.slider.library.Tricks.ViewPagerEx;

import java.util.LinkedHashMap;

public class LoginIntroActivity extends CalligraphyRxAppCompatActivity
        implements BaseSliderView.OnSliderClickListener, ViewPagerEx.OnPageChangeListener {
    private ActivityLoginIntroBinding binding;
    private static final String LOGIN_PREF = "stay_login";
    private static final String STAY_LOGIN = "stay_login_value";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before the preference check, so it is inflated even on the redirect
        // path.
        binding =
                DataBindingUtil.setContentView(this, R.layout.activity_login_intro);
        binding.setHandler(this);

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);

        // The default is false, so a missing key shows the intro.
        boolean launch_home = sharedPreferences.getBoolean(STAY_LOGIN, false);
        if (launch_home) {
            startActivity(HomeActivity.intentFor(this));
            finish();
            return;
        }

        GenericUiCustomization.setStatusBarColor(this);
        loadSliderImages();
    }

    private void loadSliderImages() {
        // LinkedHashMap keeps insertion order, so slides appear in the order they are put; each
        // key serves as both the caption and the bundle extra.
        LinkedHashMap<String, String> urlMap = new LinkedHashMap<>();

        urlMap.put("Double your rewards points when you shop and swipe both cards", "http://images.rewards.example:8081/images/images/New_Walkthrough2.png");

        for (String name : urlMap.keySet()) {
            CustomTextSliderView textSliderView = new CustomTextSliderView(this);
            textSliderView
                    .description(name)
                    .image(urlMap.get(name))
                    .setScaleType(BaseSliderView.ScaleType.CenterInside)
                    .setOnSliderClickListener(this);

            textSliderView.bundle(new Bundle());
            textSliderView.getBundle()
                    .putString("extra", name);

            binding.slider.addSlider(textSliderView);
        }

        // With the single entry above, size is 1 and the else branch runs: cycling stops and a
        // transformer with an empty onTransform removes page animation. Two or more entries would
        // rotate every 4000 ms with a centred bottom indicator, starting at slide 0.
        if (urlMap.size() > 1) {
            binding.slider.setPresetTransformer(SliderLayout.Transformer.Default);
            binding.slider.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
            binding.slider.setDuration(4000);
            binding.slider.addOnPageChangeListener(this);
            binding.slider.setCurrentPosition(0);
        } else {
            binding.slider.stopAutoCycle();
            binding.slider.setPagerTransformer(false, new BaseTransformer() {
                @Override
                protected void onTransform(View view, float v) {
                }
            });
        }
    }

    @Override
    public void onSliderClick(BaseSliderView slider) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Finishing here drops the intro from the back stack, so back from login does not return to
     * it.
     */
    public void onLoginClick(View view) {
        startActivity(LoginActivity.intentFor(this));
        finish();
    }

    @Override
    protected void onStop() {
        binding.slider.stopAutoCycle();
        super.onStop();
    }
}
