package com.lorvarel.fast.mouse

import persistence.DatabaseBase

import app.db2.SessionDao

abstract class FoodBag : DatabaseBase() {
    abstract fun getSession(): SessionDao
}
