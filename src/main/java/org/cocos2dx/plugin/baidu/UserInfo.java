/*
 * Holds the signed-in user's id and serializes it as a JSON object with a single "id" key.
 */
package org.cocos2dx.plugin.baidu;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登录用户信息
 */
public class UserInfo {
	private String id;

	public void setId(String id) {
		this.id = id;
	}

	public String toJsonString() {
		JSONObject json = new JSONObject();
		try {
			// A null id leaves the key out, because JSONObject.put removes a key given null.
			json.put("id", id);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return json.toString();
	}
}
