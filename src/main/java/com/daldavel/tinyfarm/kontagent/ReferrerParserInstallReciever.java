/*
 * Declares an empty, deprecated class with no members or behavior.
 */
package com.daldavel.tinyfarm.kontagent;

@Deprecated
public class ReferrerParserInstallReciever {}
