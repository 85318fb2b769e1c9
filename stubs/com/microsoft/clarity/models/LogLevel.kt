/*
 * Stand-in for Microsoft Clarity's log levels; the app only turns Clarity's logging off.
 */
package com.microsoft.clarity.models

enum class LogLevel { None }
