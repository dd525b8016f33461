package org.aldenex.queroteconhecer.base
