/*
 * Runs one download request synchronously on the calling thread. excute builds the request,
 * attaches any cached entry and hands it to networkDispatcher. networkDispatcher performs the
 * request and parses the reply, using cached data on a 304. It writes cacheable results back to
 * the cache, and delivery then marks the request finished. The caller supplies the Cache and
 * Network, and any exception in the network step is logged and turns into a null result.
 */
package com.android.volley;

import android.net.TrafficStats;
import android.os.Build;

import com.android.volley.toolbox.DownloadRequest;

/**
 * <p>
 * 在当前线程中同步执行网络请求。
 */
public class SyncRequest {
	/**
	 * 缓存 .
	 */
	private final Cache mCache;
	/**
	 * 网络请求类.
	 */
	private final Network mNetwork;

	public SyncRequest(Cache cache, Network network) {

		mCache = cache;
		mNetwork = network;
		// Initialized once here so that the cache lookup in excute sees a ready cache.
		mCache.initialize();

	}

	/**
	 * Static counter shared by every instance; it is incremented before use, so the first request
	 * gets sequence 1.
	 */
	private static int mSequence = 0;

	/**
	 * 同步执行网络请求并返回结果
	 * 
	 * @param url
	 * @return
	 */
	public Response<?> excute(String url) {
		Request<?> request = new DownloadRequest(url);
		// 设计请求所用线程的标示
		request.setSequence(++mSequence);
		// As DefaultRetryPolicy takes them: initial timeout 0 ms, one retry, backoff multiplier 1.
		request.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1f));

		Cache.Entry entry = mCache.get(request.getCacheKey());
		if (entry != null) {
			// The attached entry is what the 304 branch of networkDispatcher parses its data and
			// headers from.
			request.setCacheEntry(entry);
		}

		return networkDispatcher(request);

	}

	/**
	 * 网络请求数据并处理返回结果
	 * 
	 * @param request
	 */
	@SuppressWarnings("unchecked")
	private Response<?> networkDispatcher(Request<?> request) {
		Response<?> response = null;
		try {
			request.addMarker("network-queue-take");

			if (Build.VERSION.SDK_INT >= 14) {
				// TrafficStats.setThreadStatsTag exists from API 14 on, so older devices skip
				// tagging.
				TrafficStats.setThreadStatsTag(request.getTrafficStatsTag());
			}

			NetworkResponse networkResponse = mNetwork.performRequest(request);
			request.addMarker("network-http-complete");

			// 如果数据未修改（304），则使用缓存中的数据
			if (networkResponse.notModified) {

				// 对缓存数据进行处理，并返回结果
				Response<?> response2 = request
						.parseNetworkResponse(new NetworkResponse(request
								.getCacheEntry().data, request.getCacheEntry().responseHeaders));

				// Relies on the cache entry set in excute, since a not-modified reply carries no
				// body of its own.
				response = delivery(request, response2);
			} else {

				// 设置当前的缓存的中没有数据
				request.setCacheEntry(null);

				// 解析处理数据，得到返回结果
				Response<?> response2 = request
						.parseNetworkResponse(networkResponse);
				request.addMarker("network-parse-complete");

				// 需要缓存，且缓存实体不为空，那么继续缓存数据
				if (request.shouldCache() && response2.cacheEntry != null) {
					// Written only when the request allows caching and the parser produced an
					// entry.
					mCache.put(request.getCacheKey(), response2.cacheEntry);
					request.addMarker("network-cache-written");
				}
				response = delivery(request, response2);
			}

		} catch (Exception e) {
			VolleyLog.e(e, "Unhandled exception %s", e.toString());
		}

		// Stays null when an exception was caught above.
		return response;

	}

	/**
	 * 标记请求已交付并结束请求
	 */
	private Response<?> delivery(final Request<?> request,
			Response<?> response) {

		// Marks delivery before finishing; the parsed response is returned unchanged.
		request.markDelivered();
		request.finish("done");

		return response;

	}

}
