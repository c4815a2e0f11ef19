/*
 * ArrayList whose contains and indexOf match a Record argument by id or URL instead of by equals.
 * Arguments that are not Records fall back to ArrayList's usual search.
 */
package com.zalteria.apps.quran.reciters;

import java.util.ArrayList;

public class RecordList extends ArrayList {

	// records match when their ids or their urls are equal
	@Override
	public boolean contains(Object obj) {
		if(obj instanceof Record) {
			Record r = (Record) obj;
			Object[] items = this.toArray();
			int size = this.size();

			if ( obj != null ) {
				// For each element the id is tried first and then the URL, and the first element
				// matching on either wins. A null id or URL on the argument skips that test. Every
				// element must be a Record, or the cast throws ClassCastException.
				for ( int i = 0; i < size; i++ ) {
					if ( r.getRecordId() != null && r.getRecordId().equals(((Record) items[i]).getRecordId()) ) {
						return true;
					} else if ( r.getUrl() != null && r.getUrl().equals(((Record) items[i]).getUrl()) ) {
						return true;
					}
				}
			}
			
			return false;
		}
		
		return super.contains(obj);
	}

	@Override
	public int indexOf(Object obj) {
		if(obj instanceof Record) {
			Record r = (Record) obj;
			Object[] items = this.toArray();
			int size = this.size();

			if ( obj != null ) {
				// Example: searching for a record with a null id and URL u returns the index of
				// the first element whose URL is u, or -1 if none has it.
				for ( int i = 0; i < size; i++ ) {
					if ( r.getRecordId() != null && r.getRecordId().equals(((Record) items[i]).getRecordId()) ) {
						return i;
					} else if ( r.getUrl() != null && r.getUrl().equals(((Record) items[i]).getUrl()) ) {
						return i;
					}
				}
			}
			
			return -1;
		}
		
		return super.indexOf(obj);
	}

}
