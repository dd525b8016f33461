package org.aldenex.queroteconhecer.util
