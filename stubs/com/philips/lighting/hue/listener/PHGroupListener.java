package com.philips.lighting.hue.listener;

import com.philips.lighting.model.PHBridgeResource;
import com.philips.lighting.model.PHGroup;
import com.philips.lighting.model.PHHueError;

import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Hue SDK: the result callbacks of a group request.
 */
public interface PHGroupListener
{
	void onSuccess();

	void onError(int code, String message);

	void onStateUpdate(Map<String, String> responses, List<PHHueError> errors);

	void onCreated(PHGroup group);

	void onReceivingGroupDetails(PHGroup group);

	void onReceivingAllGroups(List<PHBridgeResource> groups);
}
