/*
 * Declares an empty class with no fields or methods.
 */
package com.daldavel.peppermint.fb;

public class PeppermintFBSession {
};
