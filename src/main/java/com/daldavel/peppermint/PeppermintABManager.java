package com.daldavel.peppermint;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import java.util.ArrayList;

public class PeppermintABManager
{
	private String TAG = "PeppermintABManager";
	
	private Context context;
	
	Uri contactsUri;
	String displayNameColumn;
	String idColumn;
	String hasPhoneNumberColumn;
	
	Uri phoneUri;
	String phoneContactIdColumn;
	String phoneNumberColumn;
	
	Uri emailUri;
	String emailContactIdColumn;
	String emailAddressColumn;

	Cursor contactsCursor;
	
	public PeppermintABManager(Context context)
	{
		contactsUri = null;
		contactsCursor = null;
		displayNameColumn = null;
		idColumn = null;
		hasPhoneNumberColumn = null;
		phoneUri = null;
		phoneContactIdColumn = null;
		phoneNumberColumn = null;
		emailUri = null;
		emailContactIdColumn = null;
		emailAddressColumn = null;
		
		this.context = context;
		contactsUri = ContactsContract.Contacts.CONTENT_URI;
		displayNameColumn = "display_name";
		idColumn = "_id";
		hasPhoneNumberColumn = "has_phone_number";
		phoneUri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
		phoneContactIdColumn = "contact_id";
		phoneNumberColumn = "data1";
		emailUri = ContactsContract.CommonDataKinds.Email.CONTENT_URI;
		emailContactIdColumn = "contact_id";
		emailAddressColumn = "data1";
	}
	
	public ArrayList<String> getContactsEmail(Context context, int start, int max)
	{
		contactsCursor = this.context.getContentResolver().query(contactsUri, null, null, null, null);
		ArrayList<String> emailList = new ArrayList<String>();
		contactsCursor.moveToPosition(start);
		
		if(!contactsCursor.isAfterLast() && max > 0)
		{
			do
			{
				String contactId = contactsCursor.getString(contactsCursor.getColumnIndex(idColumn));
				Cursor c = this.context.getContentResolver().query(emailUri, null, emailContactIdColumn + " = " + contactId, null, null);

				while(c.moveToNext())
				{
					emailList.add(c.getString(c.getColumnIndex(emailAddressColumn)));
				}
				
				c.close();
			} while(contactsCursor.getPosition() < start + max - 1 && contactsCursor.moveToNext());
		}
		
		contactsCursor.close();
		return emailList;
	}
	
	public ArrayList<String> getContactsPhonenumber(Context context, int max, int start)
	{
		ArrayList<String> numList = new ArrayList<String>();
	    Cursor c = this.context.getContentResolver().query(phoneUri, null, null, null, null);
	    c.moveToPosition(start - 1);
	    
	    while(numList.size() < max && c.moveToNext()) 
	    {
	    	numList.add(c.getString(c.getColumnIndex(phoneNumberColumn)));
	    }
	    
	    c.close();
	    
		return numList;
	}
	
}
