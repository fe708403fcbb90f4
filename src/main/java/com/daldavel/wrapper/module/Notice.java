package com.daldavel.wrapper.module;

/**
 * Declares no members.
 */
public class Notice {
}
