// Stand-in for the jxutils callback types, which no registry serves.
package org.jxutils.common;

public interface Callback {

	interface Cancelable {
		void cancel();
		boolean isCancelled();
	}

	interface CommonCallback<ResultType> {
		void onSuccess(ResultType result);
		void onError(Throwable ex, boolean isOnCallback);
		void onCancelled(CancelledException cex);
		void onFinished();
	}

	interface ProgressCallback<ResultType> {
		void onWaiting();
		void onStarted();
		void onLoading(long total, long current, boolean isDownloading);
	}

	class CancelledException extends RuntimeException {
	}
}
