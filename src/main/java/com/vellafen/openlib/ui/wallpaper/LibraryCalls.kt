package com.vellafen.openlib.ui.wallpaper

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

// The wallpaper page calls these library members under obfuscated names (kept as written).

/** The dispatcher of the wallpaper work: the one for blocking I/O. */
fun Dispatchers.oO0OooO0(): CoroutineDispatcher = Dispatchers.IO

/** Removes [fragment] in this transaction. */
fun FragmentTransaction.ooOOO0O(fragment: Fragment): FragmentTransaction = remove(fragment)

/** Commits this transaction. */
fun FragmentTransaction.ooOOOoOO(): Int = commit()
