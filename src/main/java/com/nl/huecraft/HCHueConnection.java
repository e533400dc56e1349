package com.nl.huecraft;

import com.nl.huecraft.logger.HCLogger;
import com.philips.lighting.hue.listener.PHGroupListener;
import com.philips.lighting.hue.sdk.PHAccessPoint;
import com.philips.lighting.hue.sdk.PHHueSDK;
import com.philips.lighting.hue.sdk.PHSDKListener;
import com.philips.lighting.model.PHBridge;
import com.philips.lighting.model.PHBridgeResource;
import com.philips.lighting.model.PHGroup;
import com.philips.lighting.model.PHHueError;
import com.philips.lighting.model.PHHueParsingError;
import com.philips.lighting.model.PHLight;
import com.philips.lighting.model.PHLightState;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HCHueConnection 
{
	public static final String HUECRAFT_GROUP_NAME = "HueCraft_HueCraft";
	public static final String AMBIANCE1_GROUP_NAME = "HueCraft_Ambiance1";
	public static final String AMBIANCE2_GROUP_NAME = "HueCraft_Ambiance2";
	public static final String EFFECT1_GROUP_NAME = "HueCraft_Effect1";
	
    /**
     * Created on the first getInstance call. The constructor registers the SDK listener, so it is
     * registered once per instance.
     */
    private static HCHueConnection instance = null;
	
	private PHHueSDK hueSDK;
	
	private PHBridge bridge = null;
	
	/**
	 * Field initializers run before this body, so listener and groupListener already exist when
	 * the listener is registered below.
	 */
	private HCHueConnection()
	{
		// Gets an instance of the Hue SDK.
		this.hueSDK = PHHueSDK.getInstance();

		// Set the HUE Connection details
		this.hueSDK.setAppName("HueCraft");
		this.hueSDK.setDeviceName("MinecraftPC");

		// Register the PHSDKListener to receive callbacks from the bridge.
		this.hueSDK.getNotificationManager().registerSDKListener(listener);
	}
	
	public static HCHueConnection getInstance()
	{
		if(instance == null)
			instance = new HCHueConnection();
		
		return instance;
	}
	
	/**
	 * Connect to the Hue Bridge
	 * @param ap				The access point to connect to
	 */
	public void connect(PHAccessPoint ap)
	{
		// ap must not be null, because its address is read for the log before connecting.
		HCLogger.debugLog("Connecting to Hue Bridge " + ap.getIpAddress());
		
		hueSDK.connect(ap);
	}
	
	/**
	 * Disconnect from the Hue Bridge
	 */
	public void disconnect()
	{
		// Does nothing until onBridgeConnected has stored a bridge.
		if (bridge != null) 
		{
			hueSDK.disconnect(bridge);
		}
	}
	
	
	/**
	 * Get all lights that support color 
	 *  
	 * @return				List of PHLights
	 */
	public List<PHLight> getAllColorLights()
	{
		List<PHLight> colorLights = new ArrayList<PHLight>();
		
		// Needs a connected bridge: bridge stays null until onBridgeConnected and is read here
		// without a check.
		for (PHLight light : bridge.getResourceCache().getAllLights())
        {
            if (light.supportsColor())
            {
            	colorLights.add(light); 
            }
        }
		
		return colorLights;
	}
	
	/**
	 * Convenience method that updates the light's state if the light is found.
	 * 
	 * @param lightId			The Hue bridge identifier of the light
	 * @param state				The state to change to
	 */
	public void updateLight(String lightId, PHLightState state)
	{
		// The request is dropped without notice when no bridge is connected or the id is not in
		// the cache. The null listener means no result callback.
		if(bridge != null)
		{
			PHLight light = bridge.getResourceCache().getLights().get(lightId);
			if(light != null)
			{
				bridge.updateLightState(lightId, state, null);
			}
		}
	}
	
	/**
	 * Convenience method that that will update the lightstate for all lights
	 * in the group.
	 * 
	 * @param groupId			The Hue bridge identifier of the group
	 * @param state				The state to change to
	 */
	public void updateGroup(String groupId, PHLightState state)
	{
		if(bridge != null)
		{
			PHGroup group = bridge.getResourceCache().getGroups().get(groupId);
			if(group != null)
			{
				bridge.setLightStateForGroup(groupId, state, null);
			}
		}
	}	

	/**
	 * Convenience method that that will update the lightstate for all lights
	 * in the group.
	 * 
	 * @param groupName			The name of the group
	 * @param state				The state to change to
	 */
	public void updateGroupByName(String groupName, PHLightState state)
	{
		if(bridge != null)
		{
			// If several groups share the name, the last match wins. If none matches, groupId
			// stays null and is still passed to updateGroup.
			String groupId = null;
			
			List <PHGroup> allGroups = bridge.getResourceCache().getAllGroups();
			for(PHGroup group : allGroups)
			{	
				if(group.getName().equals(groupName))
				{
					groupId = group.getIdentifier();
				}	
			}
			
			updateGroup(groupId, state);
		}
	}		
	
	// Group with list of lights id's
	public void createHueCraftGroup(List<String> lightIdentifiers)
	{
		// An empty list is only logged, and an existing group of that name keeps its old lights.
		if(!lightIdentifiers.isEmpty())
		{
			createOrUpdateGroupWithName(HUECRAFT_GROUP_NAME, lightIdentifiers);
		}
		else
		{
			HCLogger.debugLog("No lights for overal group");
		}
	}

	// Group with all ambiance1 lights id's
	public void createAmbiance1Group(List<String> lightIdentifiers)
	{
		if(!lightIdentifiers.isEmpty())
		{
			createOrUpdateGroupWithName(AMBIANCE1_GROUP_NAME, lightIdentifiers);
		}
		else
		{
			HCLogger.debugLog("No lights for group ambiance1");
		}
	}
	
	// Group with all ambiance2 lights id's
	public void createAmbiance2Group(List<String> lightIdentifiers)
	{
		if(!lightIdentifiers.isEmpty())
		{
			createOrUpdateGroupWithName(AMBIANCE2_GROUP_NAME, lightIdentifiers);
		}
		else
		{
			HCLogger.debugLog("No lights for group ambiance2");
		}
	}

	// Group with all effect1 lights id's
	public void createEffect1Group(List<String> lightIdentifiers)
	{
		if(!lightIdentifiers.isEmpty())
		{
			createOrUpdateGroupWithName(EFFECT1_GROUP_NAME, lightIdentifiers);
		}
		else
		{
			HCLogger.debugLog("No lights for group effect1");
		}
	}	
	
	// Called after a group has been created
	private PHGroupListener groupListener = new PHGroupListener()
	{
		
		@Override
		public void onSuccess() {
			HCLogger.debugLog("Succes update group");
		}
		
		@Override
		public void onStateUpdate(Map<String, String> responses,
				List<PHHueError> errors) {
			
		}
		
		@Override
		public void onError(int code, String msg) 
		{
			HCLogger.debugLog("Error while creating group: " + msg);
		}
		
		@Override
		public void onReceivingGroupDetails(PHGroup group) {
			
		}
		
		@Override
		public void onReceivingAllGroups(List<PHBridgeResource> groups) 
		{
		}
		
		@Override
		public void onCreated(PHGroup group) 
		{
			HCLogger.debugLog("Created group " + group.getName());
		}
	};
		
	// Listener called by PHSDK events (Hue Bridge)
	private PHSDKListener listener = new PHSDKListener() 
	{

		@Override
		public void onAccessPointsFound(List<PHAccessPoint> accessPointsList) 
		{
			HCLogger.debugLog("### onAccessPointsFound....." + accessPointsList);
			
			
	        // run() is called directly, so it executes on the thread delivering this callback
	        // before the method returns.
	        HCPushlink pushlink = new HCPushlink(accessPointsList);	
	        pushlink.run();
		}

		@Override
		public void onAuthenticationRequired(PHAccessPoint accessPoint) 
		{
			HCSettings.setBridgeIP("");
		}

		@Override
		public void onBridgeConnected(PHBridge connectedBridge) 
		{	
			HCLogger.debugLog("Hue Bridge connected");
			
			// bridge must be stored before the groups are created, because
			// createOrUpdateGroupWithName does nothing while it is null.
			hueSDK.setSelectedBridge(connectedBridge);
			bridge = connectedBridge;
			
			// An empty light list leaves its group untouched. Settings are synced only after all
			// four attempts.
			createAmbiance1Group(HCSettings.getAmbiance1LightIDs());
			createAmbiance2Group(HCSettings.getAmbiance2LightIDs());
			createEffect1Group(HCSettings.getEffect1LightIDs());
			createHueCraftGroup(HCSettings.getControlableLightIDs());
			
			HCLogger.debugLog(HCSettings.getControlableLightIDs().toString());
			
			HCSettings.sync();
		}

		@Override
		public void onCacheUpdated(List<Integer> cacheNotifications, PHBridge updatedBridge) 
		{
			
		}

		@Override
		public void onConnectionLost(PHAccessPoint accessPoint) 
		{
			System.err.println("Hue bridge connection lost");
		}

		@Override
		public void onConnectionResumed(PHBridge resumedBridge) 
		{
			HCLogger.debugLog("Hue Bridge connection resumed");
		}

		@Override
		public void onError(int code, String message) 
		{
			System.err.println("Hue SDK Error: code " + code + ", message: " + message);
			
			if(code == 1157)
			{
				// Handle as if no access points were found
				
				onAccessPointsFound(new ArrayList<PHAccessPoint>());
			}
			
			
		}

		@Override
		public void onParsingErrors(List<PHHueParsingError> parsingErrors) 
		{
			
		}
	};
	
	// MINECRAFT HUE FUNCTION
	
	private PHGroup getGroupByName(String name)
	{
		// Returns the first group with a matching name. Returns null when there is no bridge or no
		// match.
		if(bridge != null)
		{
			List <PHGroup> allGroups = bridge.getResourceCache().getAllGroups();
			for(PHGroup group : allGroups)
			{	
				if(group.getName().equals(name))
				{
					return group;
				}	
			}
		}
		
		return null;
	}
	
	/**
	 * Order is ignored: lists of the same size where every id of l1 is in l2 count as equal.
	 * Example: [1,2] and [2,1] are equal.
	 */
	private boolean checkStringListsAreEqual(List<String> l1, List<String> l2)
	{
		if(l1.size() != l2.size())
		{
			return false;
		}
		
		for(String lightid : l1)
		{
			if(!l2.contains(lightid))
			{
				return false;
			}
		}
		
		return true;
	}
	
	private void createOrUpdateGroupWithName(String name, List<String> lightIdentifiers)
	{
		if(bridge != null)
		{
			// Creates the group when it is missing. Otherwise an update is sent only when its
			// membership differs, so reconnecting with unchanged settings makes no group request.
			PHGroup group = getGroupByName(name);
			if(group == null)
			{
				bridge.createGroup(name, 
								   lightIdentifiers, 
								   groupListener);
			}
			else
			{
				// Update the group
				if(!checkStringListsAreEqual(group.getLightIdentifiers(), 
											 lightIdentifiers))
				{
					// The cached group object is changed in place before the update is sent.
					group.setLightIdentifiers(lightIdentifiers);
					bridge.updateGroup(group, groupListener);
				}
			}		
		}
	}	
}
