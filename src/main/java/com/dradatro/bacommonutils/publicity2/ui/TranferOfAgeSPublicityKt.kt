package com.dradatro.bacommonutils.publicity2.ui
