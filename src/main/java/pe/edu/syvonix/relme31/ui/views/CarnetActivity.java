/*
 * Shows the user's ID card full-screen with a barcode of the user's code, scrolling backgrounds
 * and a moving line, and closes once the card is flung away. onCreate tracks the screen, sets the
 * window flags, and after a short delay attaches the fling listener and asks the presenter for
 * user data. The CarnetPresenter.UI methods are the callbacks through which the presenter fills
 * and styles the card. FlingCardListener reports drag progress to onScroll, which fades the black
 * backdrop, and onCardExited finishes the activity.
 */
package pe.edu.syvonix.relme31.ui.views;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;

import javax.inject.Inject;

import pe.edu.syvonix.app_alerts.AlertType;
import pe.edu.syvonix.app_alerts.StandardAlert;
import pe.edu.syvonix.relme31.R;
import pe.edu.syvonix.relme31.domain.model.User;
import pe.edu.syvonix.relme31.domain.model.UserRole;
import pe.edu.syvonix.relme31.modules.Analytics;
import pe.edu.syvonix.relme31.ui.ActivityComponent;
import pe.edu.syvonix.relme31.ui.BaseActivity;
import pe.edu.syvonix.relme31.ui.BasePresenter;
import pe.edu.syvonix.relme31.ui.presenters.CarnetPresenter;
import pe.edu.syvonix.relme31.utils.ResourcesUtils;
import pe.edu.syvonix.relme31.utils.barcode.Code128;
import pe.edu.syvonix.relme31.utils.swipecards.FlingCardListener;
import pe.edu.syvonix.relme31.utils.transformations.RoundedCornersTransformation;

/**
 * An [Activity] displaying a swipeable student card to validate the student identification
 */
public class CarnetActivity extends BaseActivity
    implements CarnetPresenter.UI, FlingCardListener.FlingListener {

  /**
   * These fields are assigned directly by CarnetActivity_MembersInjector, so they cannot be
   * private.
   */
  @Inject CarnetPresenter mPresenter;
  @Inject Analytics analytics;

  @BindView(R.id.wrapper) View wrapper;
  @BindView(R.id.background1) ImageView background1;
  @BindView(R.id.background2) ImageView background2;
  @BindView(R.id.logoTop) ImageView logoTop;
  @BindView(R.id.line) View line;
  @BindView(R.id.ivBarcode) ImageView ivBarcode;
  @BindView(R.id.ivProfile) ImageView ivProfile;
  @BindView(R.id.tvName) TextView tvName;
  @BindView(R.id.tvCode) TextView tvCode;
  @BindView(R.id.tvType) TextView tvType;
  @BindView(R.id.swipeCard) CardView swipeCard;
  @BindView(R.id.progressBar) ProgressBar progressBar;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    analytics.trackScreenNameInBackground(R.string.track_carnet);
    setupWindow();

    // Deferred by 50 ms. addUserInfo skips the barcode and the photo while ivBarcode still has no
    // measured size, so the delay gives layout a chance to run before the user data is requested.
    swipeCard.postDelayed(() -> {
      swipeCard.setOnTouchListener(new FlingCardListener(swipeCard, this));
      mPresenter.getUserInfo();
      mPresenter.loadUnifiedIfNeeded();
    }, 50);
  }

  @Override protected int getLayout() {
    return R.layout.activity_carnet;
  }

  @Override protected BasePresenter getPresenter() {
    // Hands this activity to the presenter as its UI through with.
    return mPresenter.with(this);
  }

  @Override protected void setupComponent(ActivityComponent comp) {
    comp.inject(this);
  }

  @Override public void setupWindow() {
    final Window window = getWindow();
    // FLAG_SECURE keeps the card out of screenshots and off non-secure displays, and
    // KEEP_SCREEN_ON stops the screen from sleeping while it is shown.
    window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN);
    window.setFlags(WindowManager.LayoutParams.FLAG_SECURE,
        WindowManager.LayoutParams.FLAG_SECURE);
    window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
  }

  @Override public void optimizeAnimation() {
    swipeCard.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
  }

  @Override public void setupBrightness(float screenBrightness) {
    final Window window = getWindow();
    final WindowManager.LayoutParams layoutParams = window.getAttributes();
    // Android reads values from 0 to 1 as a brightness override for this window only; a negative
    // value falls back to the user's setting.
    layoutParams.screenBrightness = screenBrightness;
    window.setAttributes(layoutParams);
  }

  @Override public void setupAnimations() {
    final float ratio = 2.42f;
    final float speedPro = (float) 0.37;
    final float time = 10000;
    final float heightRatio = 1.1f;

    DisplayMetrics displayM = getResources().getDisplayMetrics();

    // Both sizes come from the screen height. For a 1080x1920 screen, scaleWidth = 4646 and
    // scaleHeight = 2112.
    int scaleWidth = (int) (displayM.heightPixels * ratio);
    int scaleHeight = (int) (displayM.heightPixels * heightRatio);
    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(scaleWidth, scaleHeight);

    background1.setLayoutParams(layoutParams);
    background2.setLayoutParams(layoutParams);

    // With the numbers above, xLeft = -(4646 - 1080) - 4646 = -8212 and xRight = -3566.
    // background1 moves from 0 to -8212 and background2 from 4646 to -3566. Both travel 8212 px in
    // 10 s, and background2 stays exactly one image width to the right of background1.
    int xLeft = -(scaleWidth - displayM.widthPixels) - scaleWidth;
    TranslateAnimation leftTranslateAnimation = new TranslateAnimation(0, xLeft, 0, 0);
    leftTranslateAnimation.setInterpolator(new LinearInterpolator());
    leftTranslateAnimation.setRepeatCount(Animation.INFINITE);
    leftTranslateAnimation.setRepeatMode(Animation.RESTART);
    leftTranslateAnimation.setDuration((long) time);

    int xRight = -(scaleWidth - displayM.widthPixels);
    TranslateAnimation rightTranslateAnimation = new TranslateAnimation(scaleWidth, xRight, 0, 0);
    rightTranslateAnimation.setInterpolator(new LinearInterpolator());
    rightTranslateAnimation.setRepeatCount(Animation.INFINITE);
    rightTranslateAnimation.setRepeatMode(Animation.RESTART);
    rightTranslateAnimation.setDuration((long) time);

    background1.startAnimation(leftTranslateAnimation);
    background2.startAnimation(rightTranslateAnimation);

    // Calculates the duration of a full animation based on screen size
    // to keep a same animation speed for every device
    float screenHeightDp = ResourcesUtils.pxToDp(this.getResources(), displayM.heightPixels);
    // For example, a screen 640 dp tall gives round(640 / 0.37) = 1730 ms for each sweep of the
    // line from scaleHeight down to 0. REVERSE then plays it back up, and the two directions
    // alternate.
    int duration = Math.round(screenHeightDp / speedPro);

    TranslateAnimation traAnimation =
        new TranslateAnimation(0, 0, scaleHeight, 0);
    
    traAnimation.setInterpolator(new LinearInterpolator());
    traAnimation.setRepeatCount(Animation.INFINITE);
    traAnimation.setRepeatMode(Animation.REVERSE);

    traAnimation.setDuration(duration);
    line.startAnimation(traAnimation);
  }

  @Override public void addUserInfo(User user, UserRole userRole) {
    tvName.setText(user.realmGet$name());
    tvCode.setText(userRole.realmGet$code());
    tvType.setText(userRole.realmGet$name());

    Code128 code128 = new Code128(this);
    code128.setData(user.realmGet$code());
    code128.showTag(false);

    // The padding is doubled on the assumption that left/right and top/bottom padding are equal,
    // which leaves the inner area for the barcode bitmap.
    int ivWidth = ivBarcode.getWidth() - (ivBarcode.getPaddingLeft() * 2);
    int ivHeight = ivBarcode.getHeight() - (ivBarcode.getPaddingTop() * 2);
    // If the view has not been measured yet, neither the barcode nor the profile photo is set, and
    // nothing retries here.
    if (ivWidth > 0 && ivHeight > 0) {
      Bitmap bitmap = code128.getBitmap(ivWidth, ivHeight);
      ivBarcode.setImageBitmap(bitmap);
      Glide.with(this)
          .load(user.realmGet$imageUrl())
          .bitmapTransform(new RoundedCornersTransformation(this, 10, 0))
          .into(ivProfile);
    }
  }

  /**
   * logo and color are resource ids and background is the alpha for both background images. The
   * card becomes visible over a black backdrop, which is where onScroll's fade starts.
   */
  @Override public void setupCarnetView(@DrawableRes int logo,
      @ColorRes int color, float background) {
    logoTop.setImageResource(logo);
    tvName.setTextColor(ContextCompat.getColor(this, color));
    tvCode.setTextColor(ContextCompat.getColor(this, color));
    tvType.setTextColor(ContextCompat.getColor(this, color));
    background1.setAlpha(background);
    background2.setAlpha(background);
    swipeCard.setVisibility(View.VISIBLE);
    wrapper.setBackgroundColor(Color.BLACK);
  }

  @Override public void showMessageToClose(String title, String message) {
    final StandardAlert dialog =
        new StandardAlert(this, AlertType.Normal).setTitleText(title)
            .setContentText(message)
            .setConfirmButton("OK", Dialog::cancel);

    // The OK handler cancels the dialog, and any cancel, from that button or otherwise, finishes
    // the activity.
    dialog.setOnCancelListener(dialogInterface -> finish());

    dialog.show();
  }

  //region FlingListener methods
  @Override public void onCardExited() {
    // The card was flung off-screen, so the screen closes.
    finish();
  }

  @Override public void leftExit(Object o) {
    /* NOP */
  }

  @Override public void rightExit(Object o) {
    /* NOP */
  }

  @Override public void onClick(Object o) {
    /* NOP */
  }

  @Override public void onScroll(float scrollProgressX, float scrollProgressY) {
    // Background fades from black towards transparent as the card is dragged away
    int intensity = Math.round(Math.max(Math.abs(scrollProgressX), Math.abs(scrollProgressY)) * 255f);
    wrapper.setBackgroundColor(Color.argb(255 - intensity, 0, 0, 0));
  }
  //endregion

  @Override public void showProgress() {
    progressBar.setVisibility(View.VISIBLE);
  }

  @Override public void hideProgress() {
    progressBar.setVisibility(View.GONE);
  }
}
