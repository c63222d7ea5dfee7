/*
 * This wraps a RequestCallBack<File> and translates xUtils download events into its methods. A
 * success wraps the File in a ResponseInfo, and an error becomes a new HttpException plus the
 * throwable's message. Cancellation is tracked in a flag that cancel sets, onFinished clears and
 * isCancelled reports.
 */
package com.lidroid.xutils;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.io.File;

import org.xutils.common.Callback;

/**
 * Adapts xUtils download events onto a RequestCallBack<File>. Start, progress, success, error and
 * cancel are forwarded; onWaiting and onFinished are not.
 */
class DownloadCallback implements Callback.Cancelable, Callback.CommonCallback<File>, Callback.ProgressCallback<File> {

    public DownloadCallback(RequestCallBack<File> requestCallBack) {
    	mRequestCallBack = requestCallBack;
    }

    private RequestCallBack<File> mRequestCallBack;
    private Callback.Cancelable cancelable;
    /**
     * The flag is volatile so a cancel from one thread is visible to isCancelled on another.
     */
    private volatile boolean cancelled = false;

   
    @Override
    public void onWaiting() {
    }

    @Override
    public void onStarted() {
    	mRequestCallBack.onStart ();
    }

    @Override
    public void onLoading(long total, long current, boolean isDownloading) {
    	mRequestCallBack.onLoading (total, current, isDownloading );
    }

    @Override
    public void onSuccess(File result) {
    	// The downloaded File becomes the result payload of the ResponseInfo.
    	mRequestCallBack.onSuccess (new ResponseInfo<>(null,result,true));

    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
    	// Only the throwable's message reaches the wrapped callback; the throwable itself is
    	// dropped.
    	mRequestCallBack.onFailure(new HttpException (), ex.getMessage ());

    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
    	mRequestCallBack.onCancelled();
    }


    @Override
    public void onFinished() {
        // Clearing here means isCancelled returns false once a request has finished, even after
        // cancel.
        cancelled = false;
    }

	@Override
	public void cancel() {
		cancelled = true;
		// cancel notifies the wrapped callback itself, without waiting for an onCancelled event.
		mRequestCallBack.onCancelled ();
	}

	@Override
	public boolean isCancelled() {
		return cancelled;
	}

}
