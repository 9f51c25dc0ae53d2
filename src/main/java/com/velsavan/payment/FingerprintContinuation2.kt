package com.velsavan.payment
