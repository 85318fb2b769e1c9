/*
 * Empty package-private class that declares no members.
 */
package com.google.android.gms.internal.tflite_java;

final class zzf {}
