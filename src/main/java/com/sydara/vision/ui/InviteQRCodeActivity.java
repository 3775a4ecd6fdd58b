/*
 * Asks the server for a QR-code image for the intent's "taskId" and shows it in img_qr. The
 * request runs once in initData and again on each tap of refresh. Every subscription goes into one
 * CompositeDisposable, which onDestroy clears so responses that arrive later are not delivered.
 */
package com.sydara.vision.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydara.vision.R;
import com.sydara.vision.base.BaseActivity;
import com.sydara.vision.util.NetUtil;
import com.rest.business.RestProxy;
import com.rest.response.QRCodeResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class InviteQRCodeActivity extends BaseActivity {
    @BindView(R.id.img_qr)
    ImageView img_qr;

    /**
     * Collects the subscription from every getQRCode call, including repeats from refresh, until
     * onDestroy clears it.
     */
    private final CompositeDisposable mQRDisposables = new CompositeDisposable();

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_invite_qr_code;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        getQRCode();
    }

    private void getQRCode() {
        RestProxy.getInstance().getQRCode(getIntent().getStringExtra("taskId"), new Observer<QRCodeResponse>() {
            @Override
            public void onSubscribe(final Disposable d) {
                // Registering the disposable here is what lets onDestroy cut off this request's
                // callbacks.
                mQRDisposables.add(d);
            }

            @Override
            public void onNext(QRCodeResponse value) {
                // The data string is split on commas and element 1 is Base64-decoded, e.g.
                // "prefix,payload" yields just payload; a string with no comma has no element 1
                // and throws.
                final byte[] decode = Base64.decode(value.data.split(",")[1], Base64.DEFAULT);
                Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                img_qr.setImageBitmap(bitmap);
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // NetUtil decides how the failure is reported to the user; the image keeps
                // whatever it showed before.
                NetUtil.onError(e, mContext);
            }

            @Override
            public void onComplete() {

            }
        });

    }

    @OnClick(R.id.refresh)
    void refresh() {
        getQRCode();
    }

    @Override
    protected void onDestroy() {
        // clear() disposes every stored subscription but keeps the container usable, so no pending
        // response sets a bitmap on this destroyed activity.
        mQRDisposables.clear();
        super.onDestroy();
    }

}
