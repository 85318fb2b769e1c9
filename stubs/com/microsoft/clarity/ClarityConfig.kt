/*
 * Stand-in for Microsoft Clarity's start-up settings: the project id and how much Clarity logs.
 */
package com.microsoft.clarity

import com.microsoft.clarity.models.LogLevel

class ClarityConfig(val projectId: String, val logLevel: LogLevel)
