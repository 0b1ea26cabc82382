/*
 * Pages through wallet voucher cards, inflating and binding one card per position from a shared
 * item list. The cancel button opens MagnaWalletDialog. On success the dialog asks AccountManager
 * to cancel the voucher, removes the item, stores the returned points in the account content
 * provider, then calls cancelWallet(position) here. That call refreshes every page and reports the
 * new count to the badge callback and the removal to OnDataChangeListener. The screenshot button
 * checks storage permissions, captures the window into a static bitmap, saves it as a JPEG and
 * offers to share it. The directions button opens the store list for the card's merchant.
 */
package com.app.android.magna.ui.adapter;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.PagerAdapter;

import com.app.android.magna.R;
import com.app.android.magna.databinding.WalletCancelDialogBinding;
import com.app.android.magna.internal.di.component.Components;
import com.app.android.magna.manager.account.AccountManager;
import com.app.android.magna.provider.content.MagnaContentProvider;
import com.app.android.magna.ui.activity.StoreListActivity;
import com.app.android.magna.ui.model.WalletCardItem;
import com.app.android.magna.ui.utils.CancelWalletInterface;
import com.app.android.magna.ui.utils.WalletFragmentToHomeActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.trello.rxlifecycle.RxLifecycle;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class CardPagerAdapter extends PagerAdapter implements CardAdapter, CancelWalletInterface {


    /**
     * Argument keys for the card position and voucher code handed to MagnaWalletDialog.
     */
    private static final String POSITION = "item_position";

    private static final String VOUCHER_CODE = "voucher_code";

    /**
     * Rebuilt by each bind call, so it only holds the image URL of the last bound card.
     */
    private String imageUrl;
    /**
     * The most recently inflated page. deletePage takes its context from it and binds its
     * subscription to it, so a page must have been instantiated first.
     */
    private View view;

    private static final String MERCHANT_ID = "merchant_id";
    @Inject
    public AccountManager accountManager;
    /**
     * Static and shared by all instances: takeScreenShot writes it, and the screenshot click then
     * passes it to saveBitmap.
     */
    private static Bitmap bitmap;
    /**
     * Request code sent with the storage permission request; the grant result is delivered to the
     * activity's permission callback, not to this adapter.
     */
    private static final int REQUEST_PERMISSIONS_WRITE_STORAGE = 1;
    /**
     * Kept parallel to mData: one slot per item, holding that page's CardView while it is
     * instantiated and null otherwise.
     */
    private List<CardView> mViews;
    /**
     * Static so the nested dialog can remove items directly; each new adapter replaces it with an
     * empty list.
     */
    private static List<WalletCardItem> mData;
    /**
     * Stays 0 until the first card is instantiated, then holds that card's elevation.
     */
    private float mBaseElevation;
    private Context context;
    private Subscription subscription;
    private Activity activity;
    /**
     * The account component injects accountManager and mErrorHandler during construction, before
     * any page is built.
     */
    public CardPagerAdapter(Context context,Activity activity,WalletFragmentToHomeActivity walletFragmentToHomeActivity) {
        mData = new ArrayList<>();
        mViews = new ArrayList<>();
        this.context = context;
        this.activity = activity;
        this.walletFragmentToHomeActivity = walletFragmentToHomeActivity;
        Components.account(context).inject(this);
    }


    public WalletFragmentToHomeActivity walletFragmentToHomeActivity;

    /**
     * A null view slot is added with each item so mViews and mData keep the same length and
     * indices.
     */
    public void addCardItem(WalletCardItem item) {
        mViews.add(null);
        mData.add(item);
        notifyDataSetChanged();
    }

    @Override
    public float getBaseElevation() {
        return mBaseElevation;
    }

    @Override
    public CardView getCardViewAt(int position) {
        return mViews.get(position);
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    /**
     * Inflates a fresh page, attaches it, binds the item, records its CardView and wires three
     * buttons. The listeners capture position and read mData at that index. getItemPosition
     * returns POSITION_NONE, so notifyDataSetChanged rebuilds every page and its listeners get
     * current indices.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        view = LayoutInflater.from(container.getContext())
                .inflate(R.layout.layout_wallet_card, container, false);

        container.addView(view);
        bind(mData.get(position), view);
        CardView cardView = (CardView) view.findViewById(R.id.cardView);

        // Only the first card's own elevation is captured; later cards do not change it.
        if (mBaseElevation == 0) {
            mBaseElevation = cardView.getCardElevation();
        }

        // Caps card elevation at 14 so there is room to raise a card above its base elevation.
        cardView.setMaxCardElevation(MAX_ELEVATION_FACTOR);
        mViews.set(position, cardView);
        // The dialog gets the position and voucher code as arguments and this adapter as its
        // callback. It is shown through the context's support fragment manager, so the context
        // must be an AppCompatActivity.
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                MagnaWalletDialog magnaWalletDialog = new MagnaWalletDialog();
                Bundle bundle = new Bundle();
                bundle.putInt(POSITION, position);
                bundle.putString(VOUCHER_CODE, mData.get(position).voucherCode());
                magnaWalletDialog.setArguments(bundle);
                magnaWalletDialog.setWalletCancelInterface(CardPagerAdapter.this);
                magnaWalletDialog.show(((AppCompatActivity) context).getSupportFragmentManager(),
                        MagnaWalletDialog.TAG);

            }
        });

        final TextView screenShot = ((TextView) view.findViewById(R.id.screen_shot));
        TextView showDirections = ((TextView) view.findViewById(R.id.show_directions));

        screenShot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // From API 23 both read and write storage permissions must be granted at runtime
                // before capturing; older versions capture directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    int permissionTakeScreenShot = activity.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
                    int permissionSaveScreenShot = activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    if (permissionTakeScreenShot == PackageManager.PERMISSION_GRANTED && permissionSaveScreenShot == PackageManager.PERMISSION_GRANTED) {
                     // takeScreenShot stores the capture in the static bitmap that saveBitmap then
                     // reads, so the two calls must stay in this order.
                     takeScreenShot(activity);
                        saveBitmap(bitmap);

                    } else {
                        // Explains the denial. On OK it requests both permissions, and first shows
                        // an extra rationale dialog only when the system reports a rationale is
                        // due for both.
                        new AlertDialog.Builder(activity, R.style.AppTheme_AlertDialog)
                                .setTitle(R.string.title_storage_read_permission_denied)
                                .setMessage(R.string.warn_need_read_image_permission)
                                .setPositiveButton(android.R.string.ok, (dialog, which) -> {

                                    if (activity.shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                            && activity.shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {

                                        new AlertDialog.Builder(activity, R.style.AppTheme_AlertDialog)
                                                .setMessage(R.string.warn_need_storage_read_permission)
                                                .setPositiveButton(android.R.string.ok, (dialog1, which1) -> {
                                                    dialog1.dismiss();
                                                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE},
                                                            REQUEST_PERMISSIONS_WRITE_STORAGE);

                                                })
                                                .show();
                                    } else {

                                        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE},
                                                REQUEST_PERMISSIONS_WRITE_STORAGE);

                                    }
                                })
                                .setNegativeButton(android.R.string.no, (dialog, which) -> {
                                    dialog.dismiss();
                                }).show();


                    }

                }else{
                    takeScreenShot(activity);
                    saveBitmap(bitmap);
                }

            }
        });
        showDirections.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the store list filtered by this card's merchant id and country.
                context.startActivity(StoreListActivity.intentFor(context, mData.get(position).merchantId(), mData.get(position).country()));

            }
        });

        return view;
    }
    public OnDataChangeListener onDataChangeListener;

    /**
     * Must be set before any cancellation completes, since cancelWallet calls the listener without
     * a null check.
     */
    public  void setOnDataChanged(OnDataChangeListener onDataChangeListener)
    {
        this.onDataChangeListener = onDataChangeListener;
    }
    /**
     * Clearing the slot makes getCardViewAt return null for pages no longer shown.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        mViews.set(position, null);
    }

    /**
     * Cancels a voucher from the adapter. A non-cancelable spinner shows until the stream ends,
     * whether it succeeds or fails. The call waits a fixed 3 seconds, runs on the io scheduler and
     * delivers on the main thread. bindView ends it if the last inflated page is detached. On
     * success it removes the item, rebuilds the pages and writes the returned points to the
     * account provider.
     */
    public void deletePage(final int position, String voucherCode) {


        final ProgressDialog progressWalletRemoving = new ProgressDialog(view.getContext());
        progressWalletRemoving.setCancelable(false);
        progressWalletRemoving.setMessage(view.getContext().getString(R.string.progress_removing));
        progressWalletRemoving.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressWalletRemoving.setProgress(0);
        progressWalletRemoving.setMax(100);
        progressWalletRemoving.show();

        subscription = accountManager.cancelWallet(voucherCode).delay(3000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindView(view))
                .doOnTerminate(progressWalletRemoving::dismiss)
                .subscribe(result -> {
                    ContentValues values = new ContentValues();
                    mData.remove(position);
                    notifyDataSetChanged();

                    // With no data in the response, an empty ContentValues is still passed to
                    // update.
                    if (result.data != null){
                        values.put("magna_points", result.data.magnaPoints);
                    }
                    context.getContentResolver().update(MagnaContentProvider.AccountProvider.CONTENT_URI, values, null, null);
                    // Cleared only on success; errors go to the injected UI error handler.
                    subscription = null;

                }, mErrorHandler);


    }

    @Inject
    @Named("ui-error-handler")
    Action1<Throwable> mErrorHandler;


    /**
     * Confirmation dialog for cancelling one voucher. It reads the position and voucher code from
     * its arguments and reports success through the CancelWalletInterface the adapter sets. That
     * interface lives only in a field, so a dialog recreated from saved state has none and skips
     * the callback.
     */
    public static class MagnaWalletDialog extends DialogFragment  {
        private CancelWalletInterface cancelWalletInterface;

        public static final String TAG = "wallet_dialog";
        @Inject
        public AccountManager manager;
        @Inject
        @Named("ui-error-handler")
        Action1<Throwable> mErrorHandler;
        private Subscription subscription;
        WalletCancelDialogBinding binding;
        int position;
        String voucherCode;
        @Inject
        public AccountManager accountManager;
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
        }

        public void setWalletCancelInterface(CancelWalletInterface cancelWalletInterface) {
            this.cancelWalletInterface = cancelWalletInterface;
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // The binding gets this fragment as its handler, and injection runs before any click
            // can reach onClickYes.
            binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.wallet_cancel_dialog, null, false);
            Components.account(getActivity()).inject(this);
            binding.setHandler(this);
            position = getArguments().getInt(POSITION);
            voucherCode = getArguments().getString(VOUCHER_CODE);
            return new AlertDialog.Builder(getContext())
                    .setView(binding.getRoot())
                    .create();
        }



        /**
         * Mirrors deletePage, but binds the stream to the clicked view and dismisses both the
         * spinner and the dialog when the stream ends, on success or error. On success the order
         * is: remove the item, update the provider, then notify the adapter.
         */
        public void onClickYes(final View view) {

            final ProgressDialog progressWalletRemoving = new ProgressDialog(getContext());
            progressWalletRemoving.setCancelable(false);
            progressWalletRemoving.setMessage(getContext().getString(R.string.progress_removing));
            progressWalletRemoving.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressWalletRemoving.setProgress(0);
            progressWalletRemoving.setMax(100);
            progressWalletRemoving.show();

            subscription = accountManager.cancelWallet(voucherCode).delay(3000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycle.bindView(view))
                    .doOnTerminate(() -> {
                        progressWalletRemoving.dismiss();
                        MagnaWalletDialog.this.dismiss();
                    })
                    .subscribe(result -> {
                        MagnaWalletDialog.this.dismiss();
                        // Removing before the callback means the adapter sees the shorter list.
                        // For example, 3 cards become 2, so the badge is set to 2.
                        mData.remove(position);
                        ContentValues values = new ContentValues();
                        if (result.data != null){
                            values.put("magna_points", result.data.magnaPoints);
                        }
                        getActivity().getContentResolver().update(MagnaContentProvider.AccountProvider.CONTENT_URI, values, null, null);
                        if (cancelWalletInterface != null) {
                            cancelWalletInterface.cancelWallet(position);
                        }
                        subscription = null;

                    }, mErrorHandler);
        }

        public void onClickNo(final View view) {
            dismiss();
        }
    }
    /**
     * Fills one card. The country badge reads JM when the country equals JAMAICA, ignoring case,
     * and TT for any other non-null country. The value and country views stay visible only when
     * voucherIdentifier is 2. For example, country "jamaica" with identifier 1 hides the badge.
     */
    private void bind(WalletCardItem item, View view) {
        TextView titleTextView = (TextView) view.findViewById(R.id.wallet_desc);
        TextView contentTextView = (TextView) view.findViewById(R.id.wallet_expiry);
        TextView codeTextView = (TextView) view.findViewById(R.id.wallet_code);
        ImageView imageView = (ImageView)view.findViewById(R.id.merchant_image);
        ProgressBar progressBar = (ProgressBar)view.findViewById(R.id.loading_image);
        TextView valueTextView = (TextView) view.findViewById(R.id.currency);
        TextView countryTextView = (TextView) view.findViewById(R.id.country);
        titleTextView.setText(item.merchantName());
        contentTextView.setText(item.expiryDate());
        codeTextView.setText(item.voucherCode());
        if (item.country() != null){
            countryTextView.setVisibility(View.VISIBLE);
            if (item.country() != null && item.country().equalsIgnoreCase("JAMAICA")){
                countryTextView.setText("JM");
            }else {
                countryTextView.setText("TT");
            }
        }else {
            countryTextView.setVisibility(View.GONE);
        }
        if (item.voucherIdentifier() == 2) {
            valueTextView.setVisibility(View.VISIBLE);
            if (item.country() != null){
                countryTextView.setVisibility(View.VISIBLE);
            }

        }else {
            valueTextView.setVisibility(View.GONE);
            countryTextView.setVisibility(View.GONE);
        }
        // Uses default-locale grouping, so 1500 shows as $1,500 in an English locale.
        valueTextView.setText("$"+ NumberFormat.getNumberInstance().format(item.currency()));

        // The merchant image file name is appended as a query parameter. The image is sized to
        // 80x80 with a placeholder. Both listener methods hide the spinner and return false, so
        // Glide still sets the image or the error drawable itself.
        imageUrl =  "http://app1.rewards.example:8081/Middleware/DownloadServlet?fileName="+item.merchantImage();
        Glide.with(context).load(imageUrl)
                .override(80, 80)
                .placeholder(R.drawable.ic_magna_logo_placeholder)
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        progressBar.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        progressBar.setVisibility(View.GONE);
                        return false;
                    }
                })
                .error(R.drawable.ic_magna_logo_placeholder)
                .crossFade()
                .into(imageView);

    }
    private void shareImage(File file){
        Uri uri = Uri.fromFile(file);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_SUBJECT, "");
        intent.putExtra(Intent.EXTRA_TEXT, "");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        try {
            activity.startActivity(Intent.createChooser(intent, "Share Screenshot"));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "No App Available", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }


    /**
     * Copies the decor view's drawing cache into a new bitmap before caching is switched off. The
     * copy is stored in the static field and also returned.
     */
    private static Bitmap takeScreenShot(Activity activity) {
        final View rootView = activity.getWindow().getDecorView();
        final ObjectAnimator progressAnimator = ObjectAnimator.ofInt(rootView, "progress", 10, 10);
        progressAnimator.setDuration(0);
        progressAnimator.setInterpolator(new AccelerateInterpolator());
        progressAnimator.start();

        rootView.setDrawingCacheEnabled(true);

        bitmap = Bitmap.createBitmap(rootView.getDrawingCache());
        rootView.setDrawingCacheEnabled(false);
        Log.e("Screenshot","taken successfully");
        return bitmap;
    }

    /**
     * Writes a JPEG at quality 100 to Magna Screenshots under external storage, creating the
     * folder if needed. The file is named Magna_ plus the current epoch milliseconds, so repeated
     * captures do not collide. Only a successful write leads to the share prompt.
     */
    public void saveBitmap(Bitmap bitmap) {

        String dir = Environment.getExternalStorageDirectory().getAbsolutePath()+ "/Magna Screenshots";
        File folder = new File(dir); //folder name
        if (!folder.exists())
            folder.mkdirs();

        final File imageFile = new File(dir, "Magna_" + System.currentTimeMillis() + ".jpg"); //image name


        try {
            FileOutputStream outputStream = new FileOutputStream(imageFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            Log.e("Screenshot","saved successfully");
            outputStream.flush();
            outputStream.close();
        } catch (FileNotFoundException e) {
            // Write failures are logged and the share prompt below is not shown.
            Log.e("GREC", e.getMessage(), e);
            return;
        } catch (IOException e) {
            Log.e("GREC", e.getMessage(), e);
            return;
        }

        new AlertDialog.Builder(activity, R.style.AppTheme_AlertDialog)
                .setTitle(R.string.screenshot_successfull)
                .setMessage(R.string.share_screenshot)
                .setCancelable(false)
                .setNegativeButton(R.string.no,null)
                .setPositiveButton(R.string.yes, (dialog, which) -> {
                    shareImage(imageFile);
                }).show();

    }

    /**
     * Called by the dialog after it has removed the item. It rebuilds the pages, sets the badge to
     * the remaining count (0 when empty) and passes the removed position to the listener.
     */
    @Override
    public void cancelWallet(int position) {
        notifyDataSetChanged();

        if (mData.size() == 0) {
            walletFragmentToHomeActivity.walletBadgeCount(0);
            onDataChangeListener.onDataChanged(position);

        }else {
            walletFragmentToHomeActivity.walletBadgeCount(mData.size());
            onDataChangeListener.onDataChanged(position);

        }
    }
    // Makes every page be recreated on notifyDataSetChanged()
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    /**
     * Receives the position of the card that was just cancelled.
     */
    public interface OnDataChangeListener {
        void onDataChanged(int position);
    }

}
