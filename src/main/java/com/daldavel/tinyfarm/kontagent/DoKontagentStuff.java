/*
 * Declares an empty Thread subclass; started, its run does nothing.
 */
package com.daldavel.tinyfarm.kontagent;

public class DoKontagentStuff extends Thread {

}
