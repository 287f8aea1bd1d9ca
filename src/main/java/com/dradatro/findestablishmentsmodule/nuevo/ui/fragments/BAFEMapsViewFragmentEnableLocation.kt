package com.dradatro.findestablishmentsmodule.nuevo.ui.fragments
