// Stand-in for the download manager library known here only as com.a.a: a request's priority.
package com.a.a;

public enum c {
	HIGH
}
