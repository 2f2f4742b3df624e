/* Stand-in for the channel game SDK's callback type: an SDK call answers through it. */
package com.baidu.gamesdk;

public interface IResponse<T> {
	void onResponse(int resultCode, String resultDesc, T extraData);
}
