package com.daldavel.wrapper;

/**
 * Declares no members.
 */
public class WrapperProtection {
}
