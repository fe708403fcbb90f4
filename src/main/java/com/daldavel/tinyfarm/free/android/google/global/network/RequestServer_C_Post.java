/*
 * Handles replies and failures for POST requests on top of ServerPost. request and requestT record
 * the sub-URL and parameters so that fail() can resend a store confirmation. After super.success
 * runs, success reads the inherited strJSONProtocol and strJSONResult and picks a branch. The
 * branches update GlobalVariables, the native packet fields and the DownloadFile singleton. The
 * version-check and addition-download branches set the native state to RECEIVE and raise
 * nativeCallNetworkEvent. The other branches hand the reply to super.success_Cparser.
 */
package com.daldavel.tinyfarm.free.android.google.global.network;

import android.util.Log;

import com.daldavel.tinyfarm.asynchttp.CustomParams;
import com.daldavel.tinyfarm.free.android.google.global.network.GlobalVariables.NET_PROTOCOL;
import com.daldavel.tinyfarm.free.android.google.global.network.GlobalVariables.NET_STATE;
import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;
import com.daldavel.tinyfarm.free.android.google.global.network.post.patch.DownloadFile;
import com.daldavel.wrapper.WrapperUserDefined;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RequestServer_C_Post extends ServerPost {
	/**
	 * Delay in milliseconds passed to sleep before a Google China in-app receipt reply goes to the
	 * shared parser.
	 */
	private final long	LEAST_TIME_DELAY = 6000;

	/**
	 * Counts resends made by fail(). Only fail() increments it, so the retry budget covers the
	 * whole lifetime of this instance.
	 */
	private int retryCount = 0;
    /**
     * The sub-URL and parameters of the latest request, kept so fail() can resend the same
     * request.
     */
    private String subURL;
    private CustomParams retryParams = null;
    public boolean request(String strSubURL, String strJSON) 
	{
    	CustomParams params = null;
		// A null or empty JSON string gives an empty parameter set instead of being parsed, so a
		// request with no body still sends.
		if (strJSON == null || strJSON.length() == 0)
			params = new CustomParams();
		else
		params = CustomParams.JSONStringToParams(strJSON);
		
		// Saved before sending, so the retry data is already in place if the request fails.
		subURL = strSubURL;
		retryParams = params;
		return super.request(strSubURL, params);
	}
    
    @Override
    public boolean requestT(String strSubURL, String strJSON) {
        subURL = strSubURL;
        // The retry params are parsed from strJSON, while super.requestT gets the raw string. A
        // resend from fail() goes through super.request with these params.
        retryParams = CustomParams.JSONStringToParams(strJSON);
        return super.requestT(strSubURL, strJSON);
    }

    @Override
    public void success(JSONObject json) throws JSONException {
        super.success(json);

        if( debuggable ) {
            Log.d( "NETWORK", "C_POST : " + strJSONProtocol );
        }

        // The protocol name maps to its order index, and the index maps to the NET_PROTOCOL
        // constant used by the switch. Protocols without their own case go to default and only run
        // the shared parser.
        int i32Order = GlobalVariables.STR_PROTOCOL.getOrderByName( strJSONProtocol );
        
        switch( NET_PROTOCOL.getNetProtocol( i32Order ) )
        {
            case NET_PROTOCOL_SERVER_CHECK:
                if( strJSONResult.equals( "Success" ) )
                {
                    // The server timestamp (0 if absent, through optLong) and the local timestamp
                    // are stored as a pair at the same moment.
                    GlobalVariables.i64ServerTime   = json.optLong( "ServTimeStamp" );
                    GlobalVariables.i64ClientTime   = WrapperUserDefined.getCurrentTimeStamp();
                    
                    super.success_Cparser( json );
                }
                break;
            case NET_PROTOCOL_VERSION_CHECK:
            {
            	boolean blBundleUpdate;
            	// All three native flags are reset first, so a flag left from an earlier check
            	// can't outlive a reply that lacks the field.
            	nativeSetPacketMsgCheckVerisonBlMaintenance( (char) 0 );
            	nativeSetPacketMsgCheckVerisonBlNeedUpdate( (char) 0 );
            	nativeSetPacketMsgCheckVerisonBlClientUpdate( (char) 0, "" );
            	
                blBundleUpdate  = false;

                
              if( json.isNull( "BundleUpdate" ) == false )
              {
                  // getString throws JSONException when UpdateURL is missing. The exception leaves
                  // success before the network event is raised.
                  nativeSetPacketMsgCheckVerisonBlClientUpdate( (char) 1, json.getJSONObject( "BundleUpdate" ).getString( "UpdateURL" ) );
                  blBundleUpdate  = true;
              }

              // optInt returns 0 when NeedUpdate is missing, so only an explicit 1 counts as a
              // forced update.
              if( json.optInt( "NeedUpdate" ) == 1 )
              {
            	nativeSetPacketMsgCheckVerisonBlNeedUpdate( (char) 1 );
                // a forced update skips the network event
                break;
              }
              else
              {
                  // Maintenance and patch handling run only when the result is "Fail". With any
                  // other result the flags stay as reset above, and the event is still raised.
                  if( strJSONResult.equals( "Fail" ) )
                  {
                	  int i32PatchFileCnt = 0;
                	  // Maintenance takes priority, so no patch list, version or file count is
                	  // sent to native code.
                	  if( json.getJSONObject( "VersionData" ).getInt( "Maintenance" ) == 1 )
                      {
                    	  nativeSetPacketMsgCheckVerisonBlMaintenance( (char) 1 );
                      }
                	  else
                	  {
                		  if( json.isNull( "PatchFiles" ) == false )
                          {
                              JSONArray patchFiles            = json.getJSONArray( "PatchFiles" );

                              // The shared singleton is cleared before the new file list and
                              // download URL are filled in.
                              DownloadFile downloadFile       = DownloadFile.getInstance();
                              downloadFile.initDownloadFiles();
                              downloadFile.setDownloadURL(json.getJSONObject("VersionData").getString("DownloadPath"));
                              int i;
                              for (i = 0; i < patchFiles.length(); ++i) {
                                  downloadFile.addDownLoadFiles(patchFiles.getString(i));
                        	  
                        	  // The count ends equal to patchFiles.length(), for example 3 for
                        	  // three entries, and becomes both the total file count and the
                        	  // native patch count.
                        	  i32PatchFileCnt += 1;
                              }
                              
                              // File versions come from the separate Version array and are added
                              // in order after the file names.
                              JSONArray patchFileVersions       = json.getJSONArray( "Version" );
                              for( i = 0; i < patchFileVersions.length(); ++i) {
                            	  downloadFile.addDownLoadFileVers( patchFileVersions.getString( i ) );
                              }
                                  
                              GlobalVariables.packet.i32NetworkState = NET_STATE.NET_STATE_FILE_DOWNLOADING.getOrder();
                              downloadFile.setTotalFileCount(i32PatchFileCnt);

                              // The download starts unless a bundle update is present while
                              // blClientUpdateAlertShow is false. In that case the list stays
                              // queued and downloadCheck isn't called.
                              if(blBundleUpdate == false || GlobalVariables.blClientUpdateAlertShow != false)
                                  downloadFile.downloadCheck();
                          }
                      
                      // Also reached when PatchFiles is null, and the file count sent is then 0.
                      nativeSetPacketPatchStrVersion( json.getJSONObject( "VersionData" ).getString( "Version" ) );
                      nativeSetPacketPatchFileCount( i32PatchFileCnt );
                	  }
                	  
                      
                  }
              }

              Log.d( "NETWORK", "VERSION CHECK SUCCESS" );

              // Every version-check path except a forced update ends here, and native code is
              // notified of the reply.
              nativeSetNetworkState( NET_STATE.NET_STATE_RECEIVE.getOrder() );
              nativeCallNetworkEvent();

            	break;
            }
            case NET_PROTOCOL_CHECK_ADDITION_DOWNLOAD:
            {
                if( strJSONResult.equals( "Success" ) )
                {
                    if( json.isNull( "PatchFiles" ) == false )
                    {
                    	int i32PatchFileCnt = 0;
                        JSONArray patchFiles            	= json.getJSONArray( "PatchFiles" );
                        
                        DownloadFile downloadFile       = DownloadFile.getInstance();
                        
                        downloadFile.initDownloadFiles();
                        // The download path and the version both come from VersionData, and the
                        // version is read from BundleVersion.
                        downloadFile.setDownloadURL( json.getJSONObject( "VersionData" ).getString( "DownLoadPath" ) );
                        
                        nativeSetPacketPatchStrVersion( json.getJSONObject( "VersionData" ).getString( "BundleVersion" ) );
                        
                        int i;
                        for( i = 0; i < patchFiles.length(); ++i) {
                        	downloadFile.addDownLoadFiles( patchFiles.getString( i ) );
                        
                        	i32PatchFileCnt += 1;
                        }
                        
                        JSONArray patchFileVersions       = json.getJSONArray( "Version" );

                		System.out.println("patchFileCnt : " + i32PatchFileCnt + " patchFilesVerArray.length() "+patchFileVersions.length());

                        for( i = 0; i < patchFileVersions.length(); ++i) {
                            downloadFile.addDownLoadFileVers( patchFileVersions.getString( i ) );
                        }

                        downloadFile.setTotalFileCount(i32PatchFileCnt);
                        nativeSetPacketPatchFileCount( i32PatchFileCnt );
                        
                        // The Java packet keeps ADDITION_DOWNLOADING. The native state gets it too
                        // but is overwritten with RECEIVE below in the same call.
                        GlobalVariables.packet.i32NetworkState = NET_STATE.NET_STATE_ADDITION_DOWNLOADING.getOrder();
                        nativeSetNetworkState( NET_STATE.NET_STATE_ADDITION_DOWNLOADING.getOrder() );
                        downloadFile.downloadCheck();
                    }
                }

                Log.d( "NETWORK", "CHECK ADDTION FILES SUCCESS" );

                nativeSetNetworkState( NET_STATE.NET_STATE_RECEIVE.getOrder() );
                nativeCallNetworkEvent();

            	break;
            }
            case NET_PROTOCOL_INAPP_RECIEPT_GOOGLE_CHINA:
            {
            	try {
            		// Blocks for 6000 ms before parsing. If interrupted, the stack trace is
            		// printed and parsing goes ahead at once.
            		sleep(LEAST_TIME_DELAY);
            	} catch (InterruptedException e) {
            		e.printStackTrace();
            	}
            	super.success_Cparser( json );
            	break;
            }
            case NET_PROTOCOL_HUB_GET_GUEST_DATA:
            {
                if( json.isNull( "GuestInfo") == false)
                {
                    // optLong gives 0 when Guest_uid is missing, which falls below the threshold
                    // and fills slot 0.
                    long lGuestUid = json.getJSONObject("GuestInfo").optLong("Guest_uid");
                    // UIDs from this value upward belong to the second guest slot
            		if (lGuestUid >= 90000000000L)
            		{
            			GlobalVariables.hubGuestDatas[1].i64HubUID = lGuestUid;
            			
                		GlobalVariables.hubGuestDatas[1].i32Lv 		= json.getJSONObject("GuestInfo").optInt("Lv");
                		GlobalVariables.hubGuestDatas[1].i32Cash 	= json.getJSONObject("GuestInfo").optInt("Cash");
                		GlobalVariables.hubGuestDatas[1].i32Gold 	= json.getJSONObject("GuestInfo").optInt("Gold");
                		
                		Log.d("NETWORK", String.format( "HUB GUEST2 Data %d - lv %d, cash %d, gold %d", GlobalVariables.hubGuestDatas[1].i64HubUID, 
                				GlobalVariables.hubGuestDatas[1].i32Lv, 
                				GlobalVariables.hubGuestDatas[1].i32Cash, 
                				GlobalVariables.hubGuestDatas[1].i32Gold ));
            		}
            		else
            		{
            			GlobalVariables.hubGuestDatas[0].i64HubUID = lGuestUid;
            			
                		GlobalVariables.hubGuestDatas[0].i32Lv 		= json.getJSONObject("GuestInfo").optInt("Lv");
                		GlobalVariables.hubGuestDatas[0].i32Cash 	= json.getJSONObject("GuestInfo").optInt("Cash");
                		GlobalVariables.hubGuestDatas[0].i32Gold 	= json.getJSONObject("GuestInfo").optInt("Gold");
                		
                		Log.d("NETWORK", String.format( "HUB GUEST1 Data %d - lv %d, cash %d, gold %d", GlobalVariables.hubGuestDatas[0].i64HubUID, 
                				GlobalVariables.hubGuestDatas[0].i32Lv, 
                				GlobalVariables.hubGuestDatas[0].i32Cash, 
                				GlobalVariables.hubGuestDatas[0].i32Gold ));
            		}
                }
                
                super.success_Cparser( json );
                break;
            }
            default:
            	super.success_Cparser( json );
            	break;
        }
    }

    @Override
    public void fail()
    {
        // i32SendProtocol is the inherited protocol of the failed request, not the name parsed
        // from a reply.
        switch( NET_PROTOCOL.getNetProtocol( i32SendProtocol ) )
        {
        case NET_PROTOCOL_INAPP_CONFIRM_TSTORE:
        case NET_PROTOCOL_INAPP_CONFIRM_SAMSUNGAPPS:
    		// Resends happen while retryCount is 0 or 1. With a count of 0, the first two failures
    		// each resend, and the third calls super.fail().
    		if (retryCount <= 1){
    			try {
        			// Waits 20 seconds on the thread running fail() before resending.
        			sleep(20000);
    			} catch (InterruptedException e) {
    				e.printStackTrace();
    			}
    			// Resends the saved sub-URL and params through the base request, so the saved
    			// retry data stays the same.
    			super.request( subURL, retryParams );
    			++retryCount;
    		}else
    			super.fail();
    		break;
    	// Other protocols get no retry and report the failure straight away.
    	default:
    		super.fail();
    		break;
        }
    }
}
