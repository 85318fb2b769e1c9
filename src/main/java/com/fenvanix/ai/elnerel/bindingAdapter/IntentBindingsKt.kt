package com.fenvanix.ai.elnerel.bindingAdapter
